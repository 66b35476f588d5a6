/*
 * Builds a main-looper Handler that is asynchronous where the platform allows. The three-argument
 * a turns it into a b under the name Main, and that result is kept. If anything is thrown during
 * construction, the value is null.
 */
@file:JvmName("c")

package b0.a.d1

import android.os.Build
import android.os.Handler
import android.os.Looper

private val mainDispatcher: b? = try {
    a(
        a(Looper.getMainLooper(), true),
        "Main",
        false
    )
} catch (e: Throwable) {
    null
}

/**
 * An async request tries the static createAsync by reflection on API 28 and later. Below that it
 * uses the hidden constructor with async set to true, and falls back to a plain Handler when that
 * constructor is missing.
 */
fun a(looper: Looper, async: Boolean): Handler {
    return if (async) {
        if (Build.VERSION.SDK_INT >= 28) {
            val m = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            m(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    } else {
        Handler(looper)
    }
}
