package app.common

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix

/**
 * Draws a ZXing BitMatrix into a bitmap, black on white, and hands it to the callback.
 */
class BitmapRenderer(
  private val bitMatrix: BitMatrix,
  private val callback: (Bitmap) -> Unit
) {
  operator fun invoke() {
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
      for (x in 0 until width) {
        pixels[y * width + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
      }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    callback(bitmap)
  }
}
