package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

/**
 * Event carrying an error code and, optionally, an internal error code.
 */
class MigrationError : KeyValueEvent {

    /**
     * Creates a migration error with an error code.
     */
    constructor(i: Int) : super(Event.Type.ERROR,
        arrayOf(Pair(errorKey, i), Pair(codeKey, 0)))

    /**
     * Creates a migration error with an error code and an internal error code.
     */
    constructor(i: Int, code: InternalErrorCode) : super(Event.Type.ERROR,
        arrayOf(Pair(errorKey, i), Pair(codeKey, code.name)))

    companion object ErrorCompanion {
        private var errorKey = StringDecoder.decodeWithSeed("", '?', '\u00b9', '\u0000')
        private var codeKey = StringDecoder.decode("", '\u001e', '\u0004')
    }
}
