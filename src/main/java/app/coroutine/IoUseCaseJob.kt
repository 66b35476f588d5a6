package app.coroutine

import b0.a.t

/**
 * Coroutine body of CoroutineUseCase.io: runs the use case block
 */
class IoUseCaseJob(
    private val block: suspend () -> Unit
) {
    /**
     * Adds no dispatching; the caller's coroutine context decides the thread.
     */
    suspend fun t.onWorkerThread() = block()
}
