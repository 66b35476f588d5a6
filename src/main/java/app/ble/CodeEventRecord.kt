/*
 * Builds CODE event records from three fields: a method code, a result and an error code. The
 * companion's init block replaces the key values before any constructor can read them.
 */
package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class CodeEventRecord : EventRecord {

    /**
     * The result is stored as the enum constant's name string, not as the enum itself.
     */
    constructor(methodCode: Int, resultCode: InternalErrorCode, errorCode: Int) : super(Event.EventName.CODE, arrayOf(Pair<String, Any>(CodeParamsFactory.METHOD_CODE_KEY, methodCode), Pair<String, Any>(CodeParamsFactory.RESULT_CODE_KEY, resultCode.name), Pair<String, Any>(CodeParamsFactory.ERROR_CODE_KEY, errorCode)))

    /**
     * Without an InternalErrorCode, the result field holds the integer 0 instead of a name string,
     * so readers of this field can see either type.
     */
    constructor(methodCode: Int, errorCode: Int) : super(Event.EventName.CODE, arrayOf(Pair<String, Any>(CodeParamsFactory.METHOD_CODE_KEY, methodCode), Pair<String, Any>(CodeParamsFactory.RESULT_CODE_KEY, 0), Pair<String, Any>(CodeParamsFactory.ERROR_CODE_KEY, errorCode)))

    companion object CodeParamsFactory {
        private var ERROR_CODE_KEY = StringDecoder.decode("", '\u0007', '\u00cf', '\u0002')
        private var METHOD_CODE_KEY = StringDecoder.decode("", '\u00e7', ':', '\u0000')
        private var RESULT_CODE_KEY = StringDecoder.decode("", '\u00aa', '\u0000')

        init {
            // the keys are decoded again; these later values are the ones in use
            METHOD_CODE_KEY = StringDecoder.decode("", '\u0080', ';', '\u0000')
            RESULT_CODE_KEY = StringDecoder.decode("", '\u00b1', '}', '\u0000')
            ERROR_CODE_KEY = StringDecoder.decode("", 'X', '\u0005')
        }
    }
}
