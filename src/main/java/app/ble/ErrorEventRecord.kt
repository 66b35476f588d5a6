/*
 * Builds ERROR event records whose message and error-code fields come from an optional
 * ApiException and an optional integer code. Each record reports a count metric of 1.
 */
package app.ble

import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.util.Collections

class ErrorEventRecord : EventRecord {

    /**
     * Passes no integer code, so the message holds only the formatted exception, or is empty when
     * the exception is null.
     */
    constructor(exception: ApiException?) : this(exception, null) {}

    constructor(exception: ApiException?, errorCode: Int?) : super(Event.EventName.ERROR, buildFields(exception, errorCode))

    override fun getCountMetrics(): Map<String, Number> = Collections.singletonMap<String, Number>(ErrorParamsFactory.COUNT_KEY, 1)

    companion object ErrorParamsFactory {

        private var COUNT_KEY = StringDecoder.decode("", '\u0014', '\u0001')
        private var ERROR_CODE_KEY = StringDecoder.decode("", 'h', '\u0003')
        private var MESSAGE_KEY = StringDecoder.decode("", 'S', '\u0000')

        init {
            // the keys are decoded again; these later values are the ones in use
            ERROR_CODE_KEY = StringDecoder.decode("", '\u00c1', '\u0000')
            MESSAGE_KEY = StringDecoder.decode("", 'r', '\u00fb', '\u0001')
            COUNT_KEY = StringDecoder.decode("", '\u0089', '0', '\u0002')
        }

        private fun buildFields(exception: ApiException?, errorCode: Int?): Array<Pair<String, Any>> {
            var message = ""
            if (errorCode != null) {
                // When errorCode is present, it is wrapped between two decoded fragments and
                // placed ahead of the exception text. If both inputs are null, the message stays
                // empty.
                message = message + StringDecoder.decode("", '\u009a', '\u0004') + errorCode + StringDecoder.decode("", '\u0098', '\u0001')
            }
            message = message + (exception?.let { ExceptionFormatter.format(exception) } ?: "")
            // The code field is the name of the exception's errorCode. It is an empty string when
            // the exception or its code is null.
            return arrayOf(Pair<String, Any>(MESSAGE_KEY, message), Pair<String, Any>(ERROR_CODE_KEY, if (exception?.errorCode != null) exception!!.errorCode!!.name?:"" else ""))
        }
    }
}
