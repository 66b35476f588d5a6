/*
 * A two-argument function whose shape fits the operation of a fold over CoroutineContext elements,
 * merging each element into the accumulated context.
 */
package app.lambdas

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CombineContextsFunction : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // Adds the element after the remaining context and keeps the continuation interceptor last.
        val left = acc.minusKey(element.key)
        // If removing the element's key leaves nothing, the element alone is the result.
        return if (left === EmptyCoroutineContext) element else {
            val interceptor = left[ContinuationInterceptor]
            if (interceptor == null) left + element else {
                val left1 = left.minusKey(ContinuationInterceptor)
                // Example: acc = interceptor + Job and element = a new Job leaves only the
                // interceptor, so the result is element + interceptor.
                if (left1 === EmptyCoroutineContext) element + interceptor
                else left1 + element + interceptor
            }
        }
    }
}
