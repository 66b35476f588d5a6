/*
 * Two outcomes of loading a tenant: the loaded AsglPropertyTenant, or an error that carries the
 * tenant name.
 */
package app.onboarding.state

import com.elsavo.sdk.common.models.onboarding.AsglPropertyTenant

sealed class TenantState {
    class TenantLoaded(@JvmField val tenant: AsglPropertyTenant) : TenantState()
    class TenantError(@JvmField val tenantName: String) : TenantState()
}
