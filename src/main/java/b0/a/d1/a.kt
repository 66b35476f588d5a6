package b0.a.d1

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks on the handler's thread. With invokeImmediately, a block dispatched from that thread
 * runs in place.
 */
class a(private val handler: Handler, private val name: String?, private val invokeImmediately: Boolean) : b() {

    override val immediate: MainCoroutineDispatcher
        get() = if (invokeImmediately) this else a(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = name ?: handler.toString()
}
