/*
 * Gives a WebView page two JavaScript-callable methods that forward to the context, which must
 * implement WebClickListener; the cast is repeated on every call.
 */
package app.common

import android.content.Context
import android.webkit.JavascriptInterface

class JsBridge(private val context: Context?) {

    private var listener: WebClickListener? = null

    @JavascriptInterface
    fun screeningCompleted(value: String) {
        listener = context as WebClickListener
        listener!!.onScreeningCompleted(value)
    }

    @JavascriptInterface
    fun close() {
        listener = context as WebClickListener
        listener!!.onClose()
    }
}
