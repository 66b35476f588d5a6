package app.environment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the block in a new scope on the IO dispatcher.
internal fun ioCoroutine2(
    block: suspend () -> Unit,
): Job =
    CoroutineScope(Dispatchers.IO).launch {
        block()
    }
