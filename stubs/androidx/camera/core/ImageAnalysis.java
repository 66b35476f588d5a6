// Stands in for CameraX's ImageAnalysis: while bound and given an analyzer, hands it the camera's
// current image as YUV_420_888 frames, one at a time: the next frame comes about 33 ms after the
// analyzer closes the last one (keep-only-latest), and none while the last stays open.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    private static final ScheduledExecutorService CAMERA = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera-frames");
        thread.setDaemon(true);
        return thread;
    });
    private static final long FRAME_INTERVAL_MS = 33;

    private volatile Executor executor;
    private volatile Analyzer analyzer;
    private volatile CameraImageSource source;
    private final AtomicBoolean frameOpen = new AtomicBoolean();

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        schedule(0);
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void onBound(CameraImageSource source) {
        this.source = source;
        schedule(0);
    }

    @Override
    public void onUnbound() {
        source = null;
    }

    private void schedule(long delayMs) {
        CAMERA.schedule(this::deliver, delayMs, TimeUnit.MILLISECONDS);
    }

    private void deliver() {
        CameraImageSource camera = source;
        Analyzer target = analyzer;
        Executor targetExecutor = executor;
        if (camera == null || target == null || frameOpen.get()) {
            return;
        }
        Bitmap image = camera.currentImage();
        if (image == null) {
            schedule(FRAME_INTERVAL_MS);
            return;
        }
        frameOpen.set(true);
        Frame frame = new Frame(image);
        targetExecutor.execute(() -> target.analyze(frame));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private final class Frame implements ImageProxy, ImageInfo {
        private final YuvImage image;
        private final AtomicBoolean closed = new AtomicBoolean();

        Frame(Bitmap bitmap) {
            image = new YuvImage(bitmap);
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Always 0 here, whatever the device's orientation; CameraX reports the rotation that
            // turns the frame upright.
            return 0;
        }

        @Override
        public void close() {
            if (closed.compareAndSet(false, true)) {
                frameOpen.set(false);
                schedule(FRAME_INTERVAL_MS);
            }
        }
    }

    /** A YUV_420_888 image of a bitmap: its luminance, and neutral chroma. */
    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;
        private final long timestamp = System.nanoTime();

        YuvImage(Bitmap bitmap) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luma = new byte[width * height];
            for (int index = 0; index < pixels.length; index++) {
                int pixel = pixels[index];
                luma[index] = (byte) ((299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000);
            }
            int chromaWidth = (width + 1) / 2;
            int chromaSize = chromaWidth * ((height + 1) / 2);
            byte[] chroma = new byte[chromaSize];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[] {new YuvPlane(luma, width), new YuvPlane(chroma, chromaWidth), new YuvPlane(chroma.clone(), chromaWidth)};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * An empty body: closing here frees nothing and the planes stay readable, unlike
         * android.media.Image, whose methods throw IllegalStateException after close. Only the
         * frame's own close lets the next frame come.
         */
        @Override
        public void close() {
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        YuvPlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
