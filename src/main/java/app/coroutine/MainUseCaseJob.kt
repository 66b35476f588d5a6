package app.coroutine

import b0.a.t

/**
 * Coroutine body of CoroutineUseCase.main: runs the use case block
 */
class MainUseCaseJob(
    private val block: suspend () -> Unit
) {
    /**
     * Adds no dispatching; the caller's coroutine context decides the thread.
     */
    suspend fun t.onWorkerThread() = block()
}
