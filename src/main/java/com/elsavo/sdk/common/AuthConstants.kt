/*
 * Holds OAuth client settings read from string resources into static fields, plus an authorize
 * path built from them for an authorization-code request with an S256 challenge.
 */
package com.elsavo.sdk.common

import app.common.AppContextHolder
import com.angussystems.ola.R

class AuthConstants {

    enum class GRANT_TYPE {
        PASSWORD,
        REFRESH_TOKEN,
        CLIENT_CREDENTIALS
    }

    /**
     * All values are read once at class initialization, so AppContextHolder.context must be set
     * before first access or initialization throws NullPointerException.
     */
    companion object {
        @JvmField
        val clientId = AppContextHolder.context?.getString(R.string.client_id) ?:throw NullPointerException()
        @JvmField
        val clientSecret = AppContextHolder.context?.getString(R.string.client_secret) ?:throw NullPointerException()
        @JvmField
        val redirectUri = AppContextHolder.context?.getString(R.string.redirect_uri) ?:throw NullPointerException()
        @JvmField
        val grantType = AppContextHolder.context?.getString(R.string.grant_type) ?:throw NullPointerException()
        @JvmField
        val authGrantType = AppContextHolder.context?.getString(R.string.auth_grant_type) ?:throw NullPointerException()
        @JvmField
        val scope = AppContextHolder.context?.getString(R.string.scope) ?:throw NullPointerException()

        /**
         * These are var, so any code can change them for the whole process.
         */
        @JvmField
        var texContact = "tex-contact"
        @JvmField
        var accountScope = "gen5.access account"

        @JvmField
        var digestAlgorithm = "SHA-256"

        /**
         * Ends with an empty code_challenge parameter, so callers must append the challenge value.
         */
        @JvmField
        val authorizePath = "connect/authorize?client_id=$clientId&prompt=login&scope=$scope&response_type=code&code_challenge_method=S256&redirect_uri=$redirectUri&acr_values=sourceApp:${AppContextHolder.context?.getString(R.string.oauth_acr_param) ?: throw NullPointerException()}&code_challenge="

        @JvmField
        var bearerPrefix = "Bearer "
    }
}
