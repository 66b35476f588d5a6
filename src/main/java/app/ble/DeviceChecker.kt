/*
 * Reads the device's manufacturer, product and model once, lowercased in the default locale, with
 * a placeholder for any null field. checkDevice runs every predicate in checks against these
 * values and reports AFFECTED as soon as one returns true.
 */
package app.ble

import android.os.Build
import i0.d.c
import java.util.Locale

/**
 * Evaluates device specific check rules.
 */
class DeviceChecker(
    val checks: Set<(String, String, String) -> Boolean> = setOf({ manufacturer, _, product ->
        manufacturer == StringDecoder.decodeWithSeed("", 'U', '\u00e7', '\u0002') &&
            product == StringDecoder.decodeWithSeed("", '\u00bb', '\u009f', '\u0002')
    })
) {

    private val logger = c.e(DeviceChecker::class.java)

    companion object DeviceCheckCompanion {
        private var KEY_NONE: String = StringDecoder.decodeWithSeed("", '\u00ef', '\u00fd', '\u0003')
        // These values are set once, when the companion is initialized, and every DeviceChecker
        // instance shares them.
        private val manufacturer: String = Build.MANUFACTURER?.lowercase(Locale.getDefault()) ?: KEY_NONE
        private val product: String = Build.PRODUCT?.lowercase(Locale.getDefault()) ?: KEY_NONE
        private val model : String = Build.MODEL?.lowercase(Locale.getDefault()) ?: KEY_NONE

        private fun noOpA() {}
        private fun noOpB() {}
        private fun noOpC() {}
    }

    /**
     * Reports whether any registered device check matches this device.
     */
    fun checkDevice(): DeviceCompatibility.Status = when {
        // Arguments go in the order manufacturer, model, product, so the default check ignores the
        // model.
        checks.any { it(manufacturer, model, product) } -> DeviceCompatibility.Status.AFFECTED
        else -> DeviceCompatibility.Status.NOT_AFFECTED
    }
}
