/*
 * Encodes text as a QR code and renders it to a bitmap on the IO dispatcher. Size goes through
 * AppUtils.dpToPx for both sides. If encoding throws a WriterException or an
 * IllegalArgumentException, the error is printed, bitMatrix stays null and the callback is never
 * invoked.
 */
package app.common

import android.graphics.Bitmap
import app.util.AppUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun generateQRCode(
  content: String,
  size: Int,
  callback: (Bitmap) -> Unit
) {
  var bitMatrix: BitMatrix? = null
  try {
    val multiFormatWriter = MultiFormatWriter()
    bitMatrix =
        multiFormatWriter.encode(
            content, BarcodeFormat.QR_CODE, AppUtils.dpToPx(size),
            AppUtils.dpToPx(size), null
            )
  } catch (e: WriterException) {
    e.printStackTrace()
  } catch (e: java.lang.IllegalArgumentException) {
    e.printStackTrace()
  }

  if (bitMatrix != null) {
    val renderer = BitmapRenderer(bitMatrix) { bitmap ->
      callback(bitmap)
    }
    withContext(Dispatchers.IO) {
      renderer()
    }
  }
}
