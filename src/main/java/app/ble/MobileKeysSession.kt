/*
 * Collects device and app properties into a map and stores it through the preferences object, once
 * at construction and again on each updateAppInfo call. Events pass through the processors in list
 * order, and each resulting event goes to a ProcessEventAction bound to this session. trackEvent
 * stores the token first and then creates a CodeEvent only when the dispatcher accepts the type.
 * The companion accessors expose the private fields to callers outside the class.
 */
package app.ble

import android.content.Context
import android.content.pm.ApplicationInfo
import com.assaabloy.mobilekeys.api.EventParameters
import h.j.a.c.n
import i0.d.b
import i0.d.c

class MobileKeysSession(
    context: Context,
    private val deviceInfo: DeviceInfo,
    private val config: AppConfig,
    private val sessionId: String,
    private val eventParameters: EventParameters,
    private val processors: List<EventProcessor>,
) : EventSink {
    /**
     * isEnabled always returns false, so its property in updateAppInfo is always stored as false.
     */
    companion object {
        private fun isEnabled(): Boolean = false
        @JvmStatic fun getDeviceInfo(session: MobileKeysSession) = session.deviceInfo
        @JvmStatic fun getConfig(session: MobileKeysSession) = session.config
        @JvmStatic fun getLogger(session: MobileKeysSession) = session.logger
        @JvmStatic fun getPreferences(session: MobileKeysSession) = session.preferences
    }

    /**
     * Property initializers run in declaration order, before the init block below, so
     * updateAppInfo sees dispatcher, preferences and isDebuggable already set.
     */
    private val dispatcher = EventDispatcher(buildDeviceId(deviceInfo), DeviceTracker.create(context))
    private val preferences = createPreferences(context)
    private val isDebuggable = isDebugBuild(context)
    private val logger: b = c.e(MobileKeysSession::class.java)!!

    init {
        updateAppInfo()
    }

    override fun setSessionToken(token: String) {
        preferences.q(buildEventMap(token))
    }

    override fun updateAppInfo() {
        val map = mutableMapOf<String, Any?>(
            StringDecoder.decode("", '1', '\u0003') to sessionId,
            StringDecoder.decode("", 'I', '\u0002') to deviceInfo.getAppVersion(),
            StringDecoder.decode("", '\u00f9', '\u0005') to buildDeviceId(deviceInfo),
            StringDecoder.decode("", '\u00d0', '\u0005') to deviceInfo.isRooted(),
            StringDecoder.decode("", '\u00fe', '\u0004') to isEnabled(),
            StringDecoder.decodeKeyed("", '+', '(', '\u0002') to isDebuggable,
        )

        // A null custom value takes the else branch, which removes the stored key instead of
        // writing one.
        val eventValue = eventParameters.customEventValue()?.toShort()
        if (eventValue != null) {
            map[StringDecoder.decode("", 'q', '\u0005')] = eventValue
        } else {
            // Without a custom value the stored property is removed again
            val key = StringDecoder.decode("", 'Q', '\u0004')
            // The removal is skipped when m() returns true; otherwise it runs under the lock on
            // identity.k, and l() is called before the lock is released.
            if (!preferences.m()) {
                val identity = preferences.k
                synchronized(identity.k) {
                    identity.d().remove(key)
                    identity.l()
                }
            }
        }
        // Runs on both branches, so the base properties are written either way.
        preferences.q(map)
    }

    override fun processEvent(event: Event) {
        dispatchEvent(event, ProcessEventAction(this))
    }

    override fun processEventResult(result: Event.Result) {
        preferences.r(result.eventName)
    }

    override fun trackEvent(token: String, type: Int) {
        preferences.q(buildEventMap(token))
        // The token is stored before this check, so it is saved even when the type is not
        // reported.
        if (dispatcher.shouldReport(type)) {
            processEvent(CodeEvent(type))
        }
    }

    /**
     * Each processor receives the previous processor's output. The callback runs once per item in
     * the final iterable, so with an empty processor list it runs once for the original event.
     */
    private fun dispatchEvent(event: Event, callback: (Event) -> Unit) {
        var current = singletonIterable(event)
        for (processor in processors) {
            current = processor.process(current)
        }
        for (item in current) {
            callback(item)
        }
    }

    private fun createPreferences(context: Context): n =
        n.k(context, StringDecoder.decode("", '\u00fd', '\u0005'))

    private fun isDebugBuild(context: Context): Boolean =
        context.applicationInfo.flags.hasFlag(ApplicationInfo.FLAG_DEBUGGABLE)

    /**
     * LinkedHashMap keeps insertion order. The token entry is added only for a non-null token,
     * while the second entry is added on every call.
     */
    private fun buildEventMap(token: String?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        if (token != null) {
            map[StringDecoder.decode("", '~', '\u0004')] = token
        }
        map[StringDecoder.decode("", '\u00da', '\u0002')] = ""
        return map
    }

    /**
     * The parts are joined with no separator, e.g. "Acme", "X1", "42" and "B7" give "AcmeX142B7".
     */
    private fun buildDeviceId(deviceInfo: DeviceInfo): String =
        "${deviceInfo.getManufacturer()}${deviceInfo.getModel()}${deviceInfo.getSerial()}${deviceInfo.getBuildId()}"

    /**
     * Tests a single bit, e.g. flags 6 (binary 110) with flag 2 (binary 010) gives 2, so the
     * result is true.
     */
    fun Int.hasFlag(flag: Int): Boolean = (this and flag) != 0
}
