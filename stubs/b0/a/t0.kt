// Adapter for kotlinx.coroutines.MainCoroutineDispatcher under its R8 name b0.a.t0.
package b0.a

typealias t0 = kotlinx.coroutines.MainCoroutineDispatcher
