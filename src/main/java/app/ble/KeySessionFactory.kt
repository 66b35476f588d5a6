/*
 * Builds a KeySession by passing the context, scan and session settings and callback straight to
 * KeySessionImpl, through a static method Java callers can reach.
 */
package app.ble

import android.content.Context

class KeySessionFactory {
    companion object Creator {
        @JvmStatic
        fun createSession(
            context: Context,
            scanConfig: ScanConfig,
            sessionConfig: SessionConfig,
            sessionCallback: SessionCallback
        ): KeySession {
            return KeySessionImpl(context, scanConfig, sessionConfig, sessionCallback)
        }
    }
}
