/*
 * Gathers helpers in the companion object: a file's size in megabytes, shrinking a photo in place,
 * mapping an HTTP status code to a localized message, and showing a modal alert dialog.
 * compressImage first reads the image bounds, then decodes a subsampled copy and passes it through
 * rotateBitmap to apply the EXIF orientation. It then writes JPEG back over the same file. The
 * edge limit and JPEG quality are resource integers read through AppContextHolder.context, so that
 * context must be set before compressImage runs.
 */
package app.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import android.app.AlertDialog
import com.angussystems.ola.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class CommonUtilities {
    companion object DialogHelper {

        /**
         * Receives the events from showDialog; onNeutralClick comes from the dialog being shown,
         * not from a button press, and its which is 0.
         */
        interface DialogCallback {
            fun onPositiveClick(dialog: DialogInterface?, which: Int)
            fun onNegativeClick(dialog: DialogInterface?, which: Int)
            fun onNeutralClick(dialog: DialogInterface?, which: Int)
        }

        /**
         * Divides the byte length by 1024 twice, e.g. 3,145,728 bytes gives 3.0; a missing file
         * has length 0 and yields 0.0. The returned value is not rounded.
         */
        fun getFileSizeMb(path: String): Double {
            val file = File(path)
            val fileSizeInBytes = file.length()
            val fileSizeInMB = fileSizeInBytes / (1024.0 * 1024.0)
            String.format("%.2f", fileSizeInMB)
            return fileSizeInMB
        }

        fun compressImage(imageFile: File) {
            try {
                // BitmapFactory options to downsize the image
                val options = BitmapFactory.Options()
                // This first pass only fills outWidth and outHeight; no pixel memory is allocated.
                options
                        .inJustDecodeBounds = true
                var fileStream: InputStream = FileInputStream(imageFile)
                BitmapFactory.decodeStream(fileStream, null, options)
                fileStream.close()
                // Longest edge allowed for the output, in pixels.
                val edgeLen =
                        AppContextHolder.context!!.getResources()
                                .getInteger(
                                        R.integer.max_edge_size
                                        )
                var scaleFactor =
                        1.0
                // Only oversized images get a factor above 1: a 4000x3000 image with an edge limit
                // of 1000 gives 4000/1000 = 4.0. Images within the limit keep 1.0 but are still
                // rotated and re-encoded.
                if (options.outHeight > edgeLen || options.outWidth > edgeLen) {
                    scaleFactor = (if (options.outHeight > options.outWidth) options.outHeight else options.outWidth).toDouble() / edgeLen
                }
                // configure the BitmapFactory to use less memory
                val o2 = BitmapFactory.Options()
                // Math.round returns a Long, hence toInt; 2.5 rounds to 3, and the decoder rounds
                // sample sizes down to a power of two, so 3 decodes at half size.
                o2.inSampleSize = Math.round(scaleFactor)
                    .toInt()
                // A fresh stream is needed because the bounds pass read and closed the first one.
                fileStream = FileInputStream(imageFile)
                val scaledBitmap =
                        rotateBitmap(imageFile, BitmapFactory.decodeStream(fileStream, null, o2))
                fileStream.close()
                // A file the decoder cannot read stops here, before the original is overwritten.
                requireNotNull(scaledBitmap)

                // save the scaled image over the original file
                imageFile.createNewFile()
                val os = FileOutputStream(imageFile)
                // Re-encodes as JPEG at the configured quality, whatever the source format was.
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG,
                        AppContextHolder.context!!.getResources()
                                .getInteger(
                                        R.integer.image_quality_percent
                                        ), os)
                os.close()
            } catch (e: Exception) {
                // Any failure here, including the null check or an error in rotateBitmap, is only
                // logged and the caller gets no signal.
                Log.d("CommonUtilities", "Image compression failed")
            }
        }

        /**
         * Specific codes are tested before their ranges, so 301 and 304 get their own text while
         * 302 gets the 3xx text. 409 maps to the unknown-error text, while 418 gets the 4xx text.
         * Codes outside 300 to 599, such as 200, keep the unknown-error default.
         */
        fun getErrorMessage(context: Context, code: Int): String {
            var errorMessage = context.getString(R.string.error_message_unknown_error)
            if (code == 304) {
                errorMessage = context.getString(R.string.error_message_304)
            } else if (code == 301) {
                errorMessage = context.getString(R.string.error_message_301)
            } else if (300 <= code && 399 >= code) {
                errorMessage = context.getString(R.string.error_message_3xx)
            } else if (code == 400) {
                errorMessage = context.getString(R.string.error_message_400)
            } else if (code == 401) {
                errorMessage = context.getString(R.string.error_message_401)
            } else if (code == 404) {
                errorMessage = context.getString(R.string.error_message_404)
            } else if (code == 403) {
                errorMessage = context.getString(R.string.error_message_403)
            } else if (code == 409) {
                errorMessage = context.getString(R.string.error_message_unknown_error)
            } else if (400 <= code && 499 >= code) {
                errorMessage = context.getString(R.string.error_message_4xx)
            } else if (code == 500) {
                errorMessage = context.getString(R.string.error_message_500)
            } else if (code == 503) {
                errorMessage = context.getString(R.string.error_message_503)
            } else if (500 <= code && 599 >= code) {
                errorMessage = context.getString(R.string.error_message_5xx)
            }
            return errorMessage
        }

        /**
         * Reads the orientation tag from the file itself, defaulting to normal when the tag is
         * absent. Only the 90, 180 and 270 degree tags build a new bitmap, and 90 or 270 swaps
         * width and height. Normal, mirrored and other values return the input unchanged,
         * including null. A null input with a rotation tag throws at the non-null assertion.
         */
        fun rotateBitmap(photoFile: File, bitmap: Bitmap?): Bitmap? {
            val ei: ExifInterface = ExifInterface(photoFile.getAbsolutePath())
            val orientation: Int =
                    ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)
            Log.e("CommonUtilities", "" + orientation)
            val matrix = Matrix()
            var rotatedBitmap: Bitmap? = null
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                    Log.e("CommonUtilities", "" + orientation)
                    rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width,
                            bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                    matrix.postScale(bitmap!!.width
                            as Float,
                            bitmap.height
                                    as Float
                            )
                    Log.e("CommonUtilities", "" + orientation)
                    rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width,
                            bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                    Log.e("CommonUtilities", "" + orientation)
                    rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width,
                            bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = bitmap
                else -> rotatedBitmap = bitmap
            }
            return rotatedBitmap
        }

        /**
         * The dialog cannot be dismissed by the back key or an outside touch, so only its buttons
         * close it. A negative button is added only when its label is neither null nor empty.
         */
        fun showDialog(
                context: Context,
                listener: DialogCallback,
                title: String,
                message: String,
                positiveButton: String,
                negativeButton: String?
        ) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(positiveButton) { dialog, which -> listener.onPositiveClick(dialog, which) }
            if (!negativeButton.isNullOrEmpty()) {
                builder.setNegativeButton(negativeButton) { dialog, which -> listener.onNegativeClick(dialog, which) }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setOnShowListener { listener.onNeutralClick(it, 0) }
            dialog.show()
        }
    }
}
