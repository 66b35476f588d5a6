/*
 * Answers NFC reader commands as a host card emulation service by handing each command APDU to a
 * reader session and returning its response bytes. A command is served only when the device holds
 * personalized keys, the NFC parameters allow an attempt, and the screen is on or screen-off
 * attempts are permitted. The attempt counter lives in the companion object, so all service
 * instances share it as they count toward the number of transactions the parameters require. Each
 * response restarts a timeout that closes the session. Deactivation closes it too, and if fewer
 * transactions than required have run, a shared handler resets the counter 750 ms later and
 * reports failure.
 */
package app.ble

import android.annotation.TargetApi
import android.nfc.cardemulation.HostApduService
import android.os.Build
import android.os.Bundle
import android.os.Handler

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.StatusWord

import i0.d.b
import i0.d.c

@TargetApi(Build.VERSION_CODES.KITKAT)
open class NfcHceService : HostApduService(), Self {
    /**
     * Stays -1 until onDeactivated records the platform's reason, which failure responses carry.
     */
    private var deactivationReason = -1
    override val logger: b = c.e(NfcHceService::class.java)!!
    private val handler = Handler()
    private lateinit var readerSession: ReaderSession

    override fun onTransactionEvent(callback: ResponseCallback) {
        if (attemptCount == maxAttempts) callback.notifyResponse()
    }

    override fun toStatusResponse(apduStatus: StatusWord): Any? {
        return ReaderConnectionInfoType.fromStatusWord(apduStatus).let {
            ResponseFactory.fromConnectionType(it)
        }
    }

    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray? {
        if (canHandleNfc()) {
            // When the policy is inactive, a new session opens only if a retry is allowed.
            // Otherwise the reader gets no response.
            if (!nfcPolicy.isActive(this)) {
                if (nfcPolicy.canRetry(this)) {
                    ++attemptCount
                    // Cancels a pending resetAttempts so the count from the previous transaction
                    // carries into this one.
                    sharedHandler.removeCallbacksAndMessages(null)
                    readerSession = createReaderSession()
                } else {
                    return null
                }
            }
            // Drops the previous timeout so only the one posted after this response stays pending.
            handler.removeCallbacksAndMessages(null)
            return readerSession.process(ApduCommand.parse(commandApdu)).toBytes().also {
                // Close the session when the reader sends no further command in time
                handler.postDelayed(this::closeSession, timeoutMs)
            }
        }
        return null
    }

    override fun onDeactivated(reason: Int) {
        // Stored before closeSession so a later failure response includes it.
        deactivationReason = reason
        closeSession()
    }

    open fun canHandleNfc(): Boolean {
        return isPersonalized && isNfcAttemptAllowed &&
                (ScreenState.isScreenOn(applicationContext) || canAttemptWithScreenOff)
    }

    open val mobileKeys: MobileKeys
        get() = MobileKeysApi.getInstance().mobileKeys

    open val nfcParameters: NfcParameters
        get() = MobileKeysApi.getInstance().readerConnectionController.nfcParameters

    open fun createReaderSession(): ReaderSession {
        return ReaderSessionFactory.newReaderSession(mobileKeys, this)
    }

    override fun identifier(): String {
        return yysyyy.b0064d0064ddd0064("", '6', '\u008b', '\u0000')
    }

    override val sessionHelper: SessionHelper
        get() = SessionHelper.forService(this)

    override val successResponse: Any?
        get() = if (attemptCount == 1) ResponseFactory.successResponse() else null

    override val failureResponse: Any?
        get() = if (attemptCount == maxAttempts)
            ResponseFactory.failureResponse(deactivationReason)
        else
            null

    private val isPersonalized: Boolean
        get() = try {
            mobileKeys.endpointInfo.isPersonalized && mobileKeys.listMobileKeys().isNotEmpty()
        } catch (_: Exception) {
            false
        }
    private val maxAttempts get() = nfcParameters.numberOfNfcTransactionsNeeded()
    private val isNfcAttemptAllowed get() = nfcParameters.attemptNfcPredicate().attemptNfc()
    private val canAttemptWithScreenOff get() = nfcParameters.attemptNfcWithScreenOff()
    private val backOffDelay: Long
        get() = if (attemptCount < maxAttempts) 0L else transactionBackOff.toLong()
    private val nfcWrapper get() = ResponseCallback((mobileKeys as MobileKeysEventSource).eventSink())
    private val nfcPolicy get() = (mobileKeys as MobileKeysPolicyImpl).nfcPolicy()
    private val timeoutMs: Long
        get() = nfcParameters.timeout().let {
            if (it > 0) it else null
        }?.toLong() ?: Int.MAX_VALUE.toLong()
    private val transactionBackOff get() = nfcParameters.transactionBackOff()

    private fun resetAttempts() {
        nfcWrapper.notifyResponse()
        sessionHelper.sendResponse(ResponseFactory.failureResponse(deactivationReason))
        attemptCount = 0
        // resetAttempts runs 750 ms after closeSession, so only the rest of the back-off is
        // scheduled. For example, 2000 gives 1250 ms.
        if (transactionBackOff > BACK_OFF_MS && nfcPolicy.canRetry(this)) {
            nfcPolicy.scheduleDeactivation(this, transactionBackOff.minus(BACK_OFF_MS))
        }
    }

    private fun closeSession() {
        // If the policy declines to schedule deactivation, the session stays open and the counter
        // is left unchanged.
        if (!nfcPolicy.scheduleDeactivation(this, backOffDelay)) return
        handler.removeCallbacksAndMessages(null)
        // A service instance deactivated before any command of its own has no session to close.
        if (::readerSession.isInitialized) readerSession.close()
        // Once every required transaction has run, the counter restarts for the next round.
        if (attemptCount == maxAttempts) {
            attemptCount = 0
        } else {
            // Give up on the remaining transactions if none starts in time
            sharedHandler.postDelayed(this::resetAttempts, 750L)
        }
    }

    companion object HandlerHolder {
        private const val BACK_OFF_MS = 750L
        /**
         * Shared by every instance, so the count survives the service being recreated between
         * transactions.
         */
        private var attemptCount = 0
        private val sharedHandler: Handler by lazy { Handler() }
    }
}
