/*
 * Encodes text as a 240 by 240 QR bitmap with ZXing and sets it as the camera image on
 * ProcessCameraProvider. It binds the CameraX use cases through CameraXUtilsKt, then waits for the
 * decoded text to be posted on LiveEventRegistry event 9. After both stopped flags are set and the
 * image is replaced, resumeScanning must post the new code.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.livedata.LiveEventRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Camera frames reach the barcode processor; a QR code read goes out on event 9. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /**
     * Each pixel is black where the BitMatrix module is set and white elsewhere, with no scaling
     * since the matrix is already 240 by 240.
     */
    public static Bitmap qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /**
     * Up to 250 rounds of main-looper idle plus a 20 ms sleep, about five seconds. A final check
     * makes the timeout fail the test.
     */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void codeInTheFrameIsPostedAndScanAgainReadsTheNextFrame() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> posted = new CopyOnWriteArrayList<>();
        // The observer adds each posted payload to the list that the waitUntil conditions read.
        LiveEventRegistry.instance.observe(9, activity, posted::add);

        // The image is set before the provider is obtained and bound, so the first frames already
        // carry code A.
        ProcessCameraProvider.setCameraImage(qrImage("SPACE-CODE-A"));
        CameraXUtilsKt.setBoundCameraProvider(ProcessCameraProvider.getInstance(activity).get());
        CameraXUtilsKt.setCameraLifecycleOwner(activity);
        CameraXUtilsKt.setCameraSelector(new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build());
        CameraXUtilsKt.bindCameraUseCases();
        CameraXUtilsKt.startPreview();
        waitUntil(() -> !posted.isEmpty());
        assertEquals("SPACE-CODE-A", posted.get(0));

        // stopped as the check-in observer stops it; the camera now sees another code
        BarcodeProcessor processor = CameraXUtilsKt.processor;
        // Both the executor's flag and the processor's flag are set before the image changes.
        processor.executor.stopped.set(true);
        processor.stopped = true;
        ProcessCameraProvider.setCameraImage(qrImage("SPACE-CODE-B"));
        CameraXUtilsKt.resumeScanning();
        waitUntil(() -> posted.contains("SPACE-CODE-B"));
    }
}
