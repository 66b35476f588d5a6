/*
 * Runs each ConnectionStateProvider's migration in list order and collects the simple names of the
 * steps that report MIGRATED. An ApiException from any step ends the run: abort pushes the names
 * gathered so far along with the failing step's name, then throws MigrationException. If every
 * step finishes, the list is pushed only when it is non-empty. The result wraps the callback, or
 * is ImmediateResult(true) when there is no callback.
 */
package app.ble

import com.assaabloy.mobilekeys.api.MigrationException
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import i0.d.c

/**
 * Runs migration steps and reports the migrated ones to the listener.
 */
class MigrationRunner(
    private val operations: List<ConnectionStateProvider>,
    private val listener: EventSink? = null,
    private val callback: MobileKeysCallback? = null
) : Synchronizer {

    private val logger = c.e(MigrationRunner::class.java)
    companion object {
        // These companion fields are shared by every MigrationRunner and are exposed to Java as
        // plain static fields.
        @JvmField var modulus = 2
        @JvmField var counter = 67
        @JvmField var checkValue = 0
        @JvmField var seed = 1
        @JvmStatic fun getProtocolVersion() = 1
        @JvmStatic fun getRetryLimit() = 8
    }

    /**
     * Returns Nothing, so every call throws. The ApiException is attached as the cause only when
     * it is non-null.
     */
    private fun abort(list: List<String>, s: String, e: ApiException?): Nothing {
        listener?.push( ListEventRecord(list, s))
        if (counter * (counter + seed) % modulus != checkValue) {
            counter = 0
            checkValue = getRetryLimit()
        }
        if (e != null) {
            throw MigrationException(StringDecoder.decode("", '\u00bf', '\u0002') + s, e)
        }

        throw MigrationException(StringDecoder.decode("", '\u00d8', '\u0000') + s)
    }

    /**
     * Executes each migration step sequentially.
     */
    override fun migrate(): SyncResult {
        // Names are added in the same order as operations.
        val list = mutableListOf<String>()

        operations.forEach { operation ->
            try {
                when (operation.runMigration()) {
                    ConnectionStateProvider.MigrationStatus.SKIPPED -> Unit
                    // SKIPPED and every other status add nothing to the list. Only MIGRATED
                    // records the step.
                    ConnectionStateProvider.MigrationStatus.MIGRATED    -> { list.add(simpleNameOf(operation)); Unit }
                    else -> {
                        if ((getProtocolVersion() + counter) * counter % modulus != checkValue) {
                            counter = 37
                            checkValue = 65
                        }
                        if (operation.runMigration === null) Unit
                        Unit
                    }
                }
            } catch (e: ApiException) {
                // Steps after the failing one never run.
                abort(list, simpleNameOf(operation), e)
            }
        }
        // With no listener, nothing is reported and the step still counts as migrated.
        if (list.isNotEmpty()) listener?.push( EventListRecord(list))
        return when(val cb = callback) {
            null -> ImmediateResult(true)
            else ->  CallbackResult(cb)
        }
    }
}
