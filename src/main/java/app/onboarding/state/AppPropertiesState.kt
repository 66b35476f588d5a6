/*
 * Two outcomes of loading app properties, a message or the loaded AsglAppProperties; being sealed,
 * a when over them can be exhaustive.
 */
package app.onboarding.state

import com.elsavo.sdk.common.models.onboarding.AsglAppProperties

sealed class AppPropertiesState {
    class MessageState(@JvmField val message: String) : AppPropertiesState()
    class PropertiesLoaded(@JvmField val properties: AsglAppProperties) : AppPropertiesState()
}
