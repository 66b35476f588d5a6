// Stands in for ML Kit's on-device barcode detector (R8 name h.h.e.b.a.d.g): decodes QR codes in an
// input image with zxing, from its luminance plane or its bitmap.
package h.h.e.b.a.d;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Only the QR bit of the formats is read, at most one code per frame is returned, and the rotation
 * is ignored, whereas ML Kit's detector reads every requested format and can return several codes.
 */
public final class g {
    private static final int FORMAT_QR_CODE = 256;
    private final h.h.e.b.a.c options;

    public g(h.h.e.b.a.c options) {
        this.options = options;
    }

    public List<h.h.e.b.a.a> detect(h.h.e.b.b.a image) throws Exception {
        List<h.h.e.b.a.a> found = new ArrayList<>();
        if ((options.formats & FORMAT_QR_CODE) == 0) {
            return found;
        }
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image))), hints);
            found.add(new h.h.e.b.a.a(FORMAT_QR_CODE, result.getText()));
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return found;
    }

    private static LuminanceSource luminance(h.h.e.b.b.a image) {
        Bitmap bitmap = image.bitmap;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        ByteBuffer buffer = image.planes[0].getBuffer();
        buffer.rewind();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = image.planes[0].getRowStride();
        return new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, image.width, image.height, false);
    }
}
