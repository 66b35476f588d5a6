/*
 * Filters event batches and holds at most one FieldSpec with the time it arrived. A new FieldSpec
 * replaces the held one and emits the previous one in its place. A ResponseEvent consumes the held
 * entry and emits a copy carrying its error and pErrorCode, or is dropped if nothing is held. All
 * other events pass through unchanged.
 */
package app.ble

import android.os.SystemClock
import i0.d.b
import i0.d.c

/**
 * Holds back the latest FieldSpec until a ResponseEvent completes it or it expires.
 */
class ResultCache(val timeoutMs: Int = 5_000) : EventProcessor {

    val logger: b = c.e(ResultCache::class.java)

    var entry: Pair<Long, FieldSpec>? = null

    /**
     * Uses elapsedRealtime. An entry stored at 10000 with timeoutMs 5000 expires once the clock
     * passes 15000.
     */
    private fun Pair<Long, Event>.isExpired(): Boolean = SystemClock.elapsedRealtime() > this.first + timeoutMs

    private fun storeEntry(status: FieldSpec): FieldSpec? {
        val prev = entry?.second
        entry = SystemClock.elapsedRealtime() to status
        return prev
    }

    private fun resolveEntry(callback: ResponseEvent): FieldSpec? {
        val prev = entry?.second
        return when(val i = prev) {
            null -> null
            else -> {
                entry = null
                i.copy(error = callback.error, pErrorCode = callback.pErrorCode)
            }
        }
    }

    private fun resolve(of: Event): Event? {
        return when(of) {
            is FieldSpec -> { storeEntry(of) }
            is ResponseEvent -> { resolveEntry(of) }
            else -> of
        }
    }

    override fun filterAndMerge(events: Iterable<Event>): Iterable<Event> {
        // The first FieldSpec returns null here, so it is withheld from this batch.
        val filtered = events.mapNotNull { resolve(it) }
        return when(val i = entry) {
            null -> filtered
            else ->  when(i.isExpired()) {
                false -> filtered
                else -> {
                    entry = null
                    // An expired entry is appended after the batch's other events.
                    filtered + i.second
                }
            }
        }
    }

}
