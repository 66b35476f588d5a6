package app.coroutine

import kotlinx.coroutines.CoroutineScope as t

/**
 * Coroutine body of CoroutineUseCase.main: runs the use case block
 */
class MainUseCaseJob(
    private val block: suspend () -> Unit
) : suspend (t) -> Unit {
    /**
     * Adds no dispatching; the caller's coroutine context decides the thread.
     */
    suspend fun t.onWorkerThread() = block()

    override suspend fun invoke(scope: t) = scope.onWorkerThread()
}
