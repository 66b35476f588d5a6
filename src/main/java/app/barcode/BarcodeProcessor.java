/*
 * Converts each h1 frame's Image into an h.h.e.b.b.a input, passes it to barcodeScanner.w0 and
 * chains listeners onto the returned task so that detected results reach the caller's function.
 * Format 35 frames are wrapped from their rewound planes, while format 256 frames first have their
 * single plane decoded to a Bitmap. Between conversion and submission, a record of the frame's
 * format, size, dimensions, rotation and conversion time is built and posted, throttled per event
 * name. The constructor builds barcodeScanner and one CancellableExecutor that the success and
 * failure listeners share, and the stopped flag decides whether a frame is scanned or released at
 * once.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_common.zzag;
import com.google.android.gms.internal.mlkit_vision_common.zzr$zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzr$zzag;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import d0.d.b.g1;
import d0.d.b.h1;

import mlkit.barcode.internal.q4;
import h.h.a.c.j.l.c7;
import h.h.a.c.j.l.o1;
import h.h.a.c.j.l.p1;
import h.h.a.c.j.l.x2;
import h.h.a.c.p.j;
import h.h.e.a.c.i;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeProcessor {
    /**
     * Built once in the constructor and reused for every frame passed to detectBarcodes.
     */
    public final h.h.e.b.a.b barcodeScanner;
    public final CancellableExecutor executor;
    public final List<Integer> formats;
    /**
     * Read at the top of each detectBarcodes call; while it is true, incoming frames are released
     * without conversion, metrics or scanning.
     */
    public boolean stopped;

    /**
     * Converts one frame and submits it for scanning. Closing a scanned frame is left to ResultCloser at
     * the end of the listener chain.
     */
    public final void detectBarcodes(h1 imageProxy, Function1<? super List<? extends h.h.e.b.a.a>, Unit> onQRCodeDetected) {
        if (onQRCodeDetected == null) {
            Intrinsics.checkNotNullParameter(onQRCodeDetected, "onQRCodeDetected");
            throw null;
        }
        // When stopped, the frame is closed here without being scanned.
        if (!stopped) {
            Image image;
            g1 imageInfo;
            image = imageProxy.c0();
            if (image == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            imageInfo = imageProxy.G();
            Intrinsics.checkNotNullExpressionValue(imageInfo, "imageProxy?.imageInfo");
            // The rotation read here is checked against the four right angles and is carried into
            // both the scanner input and the metrics record.
            int rotationDegrees = imageInfo.c();
            long startTime = SystemClock.elapsedRealtime();
            h.h.a.c.c.a.m(image, "Please provide a valid image");
            h.h.a.c.c.a.e(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
            h.h.a.c.c.a.e(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            h.h.e.b.b.a inputImage;
            int imageSize;
            if (image.getFormat() != 256) {
                // Rewinding each plane's buffer to position 0 lets the wrapper read the full
                // contents even if an earlier reader moved the position; planes with a null buffer
                // are skipped.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        Buffer planeBuffer = (Buffer) plane.getBuffer();
                        planeBuffer.rewind();
                    }
                }

                int width = image.getWidth();
                int height = image.getHeight();
                inputImage = new h.h.e.b.b.a(planes, width, height, rotationDegrees);
                // The logged size is three halves of plane 0's limit: a limit of 307200 gives
                // 307200 * 3 / 2 = 460800, and multiplying before dividing loses at most one byte
                // to integer division on odd limits.
                imageSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            } else {
                imageSize = image.getPlanes()[0].getBuffer().limit();
                h.h.a.c.c.a.e(image.getFormat() == 256, "Only JPEG and YUV_420_888 are supported now");
                Image.Plane[] jpegPlanes = image.getPlanes();
                if (jpegPlanes != null && jpegPlanes.length == 1) {
                    ByteBuffer buffer = jpegPlanes[0].getBuffer();
                    ((Buffer) buffer).rewind();
                    // After the rewind, remaining() equals the buffer's limit, so the array
                    // receives the entire encoded image before it is decoded.
                    int bytesSize = buffer.remaining();
                    byte[] bytes = new byte[bytesSize];
                    buffer.get(bytes);
                    Bitmap inputBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytesSize);
                    // The rotation and the Image's own width and height go to c along with the
                    // decoded Bitmap, and the result is wrapped with rotation 0, so the rotation
                    // is not applied a second time.
                    Bitmap output = h.h.e.b.b.b.b.c(inputBitmap, rotationDegrees, image.getWidth(), image.getHeight());
                    inputImage = new h.h.e.b.b.a(output, 0);

                } else {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
            }

            int imageFormat = image.getFormat();
            int height = image.getHeight();
            int width = image.getWidth();
            // Despite its name, endTime holds a duration: the milliseconds spent validating and
            // converting this frame.
            long endTime = SystemClock.elapsedRealtime() - startTime;
            o1 metricsLoggerClient = (o1) i.b().a(o1.class);
            zzag eventName = zzag.INPUT_IMAGE_CONSTRUCTION;
            long currentTime = SystemClock.elapsedRealtime();
            // The image construction event is logged at most once every 30 seconds.
            boolean shouldLog;
            // metricsLoggerClient.i keeps the time of the last logged event for each event name,
            // and a missing entry means logging goes ahead. For example, with the last log at
            // 10000 ms and now at 35000 ms, the gap is 25000 ≤ 30000 and nothing is logged; at
            // 40001 ms the gap is 30001 and logging proceeds.
            if (metricsLoggerClient.i.get(eventName) != null && currentTime - ((Number) metricsLoggerClient.i.get(eventName)).longValue() <= TimeUnit.SECONDS.toMillis(30L)) {
                shouldLog = false;
            } else {
                shouldLog = true;
            }

            if (shouldLog) {
                metricsLoggerClient.i.put(eventName, Long.valueOf(currentTime));
                x2.a infoBuilder = zzr$zzag.p();
                zzr$zzae.zza formatType;
                // Maps the Image format code to the enum stored in the record; a format 256 frame
                // matches no case and is recorded as UNKNOWN_FORMAT.
                switch (imageFormat) {
                    case -1:
                        formatType = zzr$zzae.zza.BITMAP;
                        break;
                    case 16:
                        formatType = zzr$zzae.zza.NV16;
                        break;
                    case 17:
                        formatType = zzr$zzae.zza.NV21;
                        break;
                    case 35:
                        formatType = zzr$zzae.zza.YUV_420_888;
                        break;
                    case 842094169:
                        formatType = zzr$zzae.zza.YV12;
                        break;
                    default:
                        formatType = zzr$zzae.zza.UNKNOWN_FORMAT;
                }

                // Each setter below is preceded by the same g0 check: the first check that finds
                // g0 set calls i() and clears the flag, so i() runs at most once per builder.
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.s((zzr$zzag) infoBuilder.f0, formatType);
                zzr$zzag.zzb imageSource = zzr$zzag.zzb.ANDROID_MEDIA_IMAGE;
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.t((zzr$zzag) infoBuilder.f0, imageSource);
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.q((zzr$zzag) infoBuilder.f0, imageSize);
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.w((zzr$zzag) infoBuilder.f0, height);
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.v((zzr$zzag) infoBuilder.f0, width);
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.r((zzr$zzag) infoBuilder.f0, endTime);
                if (infoBuilder.g0) {
                    infoBuilder.i();
                    infoBuilder.g0 = false;
                }
                zzr$zzag.x((zzr$zzag) infoBuilder.f0, rotationDegrees);
                // o() yields the finished record, which is placed in a c7 builder; that builder
                // then goes, with the client and eventName, into the p1 task posted below.
                zzr$zzag imageInfoPayload = (zzr$zzag) ((x2) infoBuilder.o());
                c7.a logBuilder = c7.u();
                if (logBuilder.g0) {
                    logBuilder.i();
                    logBuilder.g0 = false;
                }
                c7.s((c7) logBuilder.f0, imageInfoPayload);
                Object executorLock = h.h.e.a.c.h_2.a;
                p1 logTask = new p1(metricsLoggerClient, logBuilder, eventName);
                h.h.e.a.c.h_2.a().c.post(logTask);
            }

            Intrinsics.checkNotNullExpressionValue(inputImage, "InputImage.fromMediaImag\u2026tionDegrees\n            )");
            h.h.a.c.p.h_2 processTask = this.barcodeScanner.w0(inputImage);
            Intrinsics.checkNotNullExpressionValue(processTask, "barcodeScanner.process(bitmap)");
            CancellableExecutor successExecutor = this.executor;
            ResultsCallback resultsCallback = new ResultsCallback(onQRCodeDetected);
            // The caller's function is wrapped twice: first in ResultsCallback, which passes the
            // list through, then in SuccessListenerAdapter, which fits it to type h.h.a.c.p.f.
            // This listener runs on this.executor.
            h.h.a.c.p.h_2 successTask = processTask.f(successExecutor, new SuccessListenerAdapter(resultsCallback));
            Intrinsics.checkNotNullExpressionValue(successTask, "addOnSuccessListener(exe\u2026uccessListener(function))");
            CancellableExecutor failureExecutor = this.executor;
            FailureLogger failureLogger = FailureLogger.instance;
            if (failureExecutor == null) {
                Intrinsics.checkNotNullParameter(failureExecutor, "executor");
                throw null;
            }

            if (failureLogger == null) {
                Intrinsics.checkNotNullParameter(failureLogger, "listener");
                throw null;
            }
            // The failure listener is attached to the task returned by the success step and uses
            // the same executor.
            h.h.a.c.p.h_2 failureTask = successTask.d(failureExecutor, new FailureListenerAdapter(failureLogger));
            Intrinsics.checkNotNullExpressionValue(failureTask, "addOnFailureListener(exe\u2026ailureListener(listener))");
            // Unlike the two calls above, e receives no executor; ResultCloser holds the proxy, so
            // the frame stays open until this last callback runs.
            failureTask.e(new ResultCloser<>(imageProxy));
        } else {
            imageProxy.close();
        }
    }

    public BarcodeProcessor() {
        h.h.e.b.a.c options = new h.h.e.b.a.c(256, null, null);
        h.h.a.c.c.a.m(options, "You must provide a valid BarcodeScannerOptions.");
        BarcodeScannerImpl.a scannerFactory = i.b().a(BarcodeScannerImpl.a.class);
        q4 scannerContext = scannerFactory.a;
        h.h.e.b.a.d.e detectorCache = scannerFactory.b;
        Object detector;
        // Reuse a cached detector for these options, creating it on first use.
        synchronized (detectorCache.a) {
            // containsKey, get and put all happen under the lock on detectorCache.a, so two
            // processors built at the same time cannot each create and store a detector for equal
            // options.
            if (detectorCache.a.containsKey(options)) {
                detector = detectorCache.a.get(options);
            } else {
                detector = detectorCache.a(options);
                ((Map) detectorCache.a).put(options, detector);
            }
        }
        h.h.e.b.a.d.g barcodeDetector = (h.h.e.b.a.d.g) detector;
        h.h.e.a.c.d executorSelector = scannerFactory.c;
        Executor scannerExecutor = executorSelector.a.get();
        BarcodeScannerImpl scanner = new BarcodeScannerImpl(scannerContext, options, barcodeDetector, scannerExecutor);
        Intrinsics.checkNotNullExpressionValue(scanner, "BarcodeScanning.getClien\u2026AT_QR_CODE).build()\n    )");
        this.barcodeScanner = scanner;
        Executor mainThreadExecutor = j.a;
        Intrinsics.checkNotNullExpressionValue(mainThreadExecutor, "TaskExecutors.MAIN_THREAD");
        // One CancellableExecutor per processor, shared by the success and failure listeners of
        // every frame it handles.
        this.executor = new CancellableExecutor(mainThreadExecutor);
        this.formats = y.n.f.E(new Integer[]{35});
        this.formats.addAll(y.n.f.z(new Integer[]{Integer.valueOf(39), Integer.valueOf(40)}));
    }
}
