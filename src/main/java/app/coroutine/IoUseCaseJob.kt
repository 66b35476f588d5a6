package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of CoroutineUseCase.io: runs the use case block
 */
class IoUseCaseJob(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Adds no dispatching; the caller's coroutine context decides the thread.
     */
    suspend fun CoroutineScope.onWorkerThread() = block()

    override suspend fun invoke(scope: CoroutineScope) = scope.onWorkerThread()
}
