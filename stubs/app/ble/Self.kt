// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// contract of the SDK's NFC card-emulation service, which NfcHceService fulfils.
package app.ble

import android.os.Bundle
import com.assaabloy.seos.access.apdu.StatusWord
import i0.d.b

interface Self {
    val logger: b
    val sessionHelper: SessionHelper
    val successResponse: Any?
    val failureResponse: Any?

    fun identifier(): String
    fun onDeactivated(reason: Int)
    fun onTransactionEvent(callback: ResponseCallback)
    fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray?
    fun toStatusResponse(apduStatus: StatusWord): Any?
}
