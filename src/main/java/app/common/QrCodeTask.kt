package app.common

import android.graphics.Bitmap

/**
 * The QR image task as one suspend block, for Java callers: generateQRCode of content at size dp,
 * the bitmap going to the callback.
 */
class QrCodeTask(
  private val content: String,
  private val size: Int,
  private val callback: (Bitmap) -> Unit
) : suspend () -> Unit {
  override suspend fun invoke() = generateQRCode(content, size, callback)
}
