/*
 * Describes one field as an event record of kind Event.ARG_VALUE. Each constructor argument is
 * paired with a key decoded at runtime by StringDecoder and handed to EventRecord. The companion
 * exposes further decoded keys to Java as static fields.
 */
package app.ble

import java.util.Collections

/**
 * Being a data class, equality and copy() cover all ten properties. A null minSize or maxSize is
 * sent to EventRecord as -1, so a missing bound and an explicit -1 look the same in the record.
 */
internal data class FieldSpec(
    private val type: ValueType,
    private val slot: Int,
    private val startTime: Long,
    private val title: String,
    private val startOffset: Long,
    private val endOffset: Long,
    private val limit: Long,
    private val name: String,
    private val minSize: Int? = null,
    private val maxSize: Int? = null,
) : EventRecord(
    Event.ARG_VALUE,
    StringDecoder.decode("", '\u00f8', '\u0002') to type.name,
    StringDecoder.decodeKeyed("", '\u009a', 'I', '\u0003') to slot,
    StringDecoder.decodeKeyed("", 'b', '\u0013', '\u0002') to startTime,
    StringDecoder.decodeKeyed("", 'Y', '`', '\u0001') to title,
    StringDecoder.decodeKeyed("", '\u0007', 'q', '\u0000') to startOffset,
    StringDecoder.decode("", '\u00a0', '\u0002') to endOffset,
    StringDecoder.decode("", 'L', '\u0005') to limit,
    StringDecoder.decodeKeyed("", 'N', '\u00e9', '\u0000') to name,
    StringDecoder.decodeKeyed("", '\u00c1', '5', '\u0002') to (minSize ?: -1),
    StringDecoder.decode("", 'j', '\u0004') to (maxSize ?: -1),
) {
    /**
     * Returns an immutable one-entry map whose value is always 1, whatever the field's own values
     * are, so callers cannot add entries to it.
     */
    override fun numericValues(): Map<String, Number> =
        Collections.singletonMap<String, Number>(StringDecoder.decode("", '\u00ea', '\u0001'), 1)

    companion object {
        @JvmField
        val TYPE_KEY: String = StringDecoder.decodeKeyed("", 'R', '5', '\u0003')
        @JvmField
        val SLOT_KEY: String = StringDecoder.decode("", '\u00f3', '\u0003')
        @JvmField
        val START_TIME_KEY: String = StringDecoder.decode("", '\\', '\u0003')
        @JvmField
        val TITLE_KEY: String = StringDecoder.decodeKeyed("", 'Q', '\u0018', '\u0000')
        @JvmField
        val START_OFFSET_KEY: String = StringDecoder.decode("", 'U', '\u0000')
        @JvmField
        val END_OFFSET_KEY: String = StringDecoder.decodeKeyed("", '\u000c', '\u00f7', '\u0001')
        @JvmField
        val LIMIT_KEY: String = StringDecoder.decode("", '\u000b', '\u0003')
        @JvmField
        val NAME_KEY: String = StringDecoder.decode("", 'b', '\u0003')
        @JvmField
        val MIN_SIZE_KEY: String = StringDecoder.decodeKeyed("", 'g', '\u00dc', '\u0003')
        @JvmField
        val MAX_SIZE_KEY: String = StringDecoder.decode("", '\u00d7', '\u0004')
        @JvmField
        val VALUE_KEY: String = StringDecoder.decode("", '\u00e1', '\u0004')
        @JvmField
        val EVENT_KEY: String = StringDecoder.decode("", '\u00d1', '\u0001')
    }
}
