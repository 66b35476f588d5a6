/*
 * Creates a random token from 32 secure-random bytes and a digest of that token. Both are encoded
 * as URL-safe Base64 without padding, so the token is 43 characters long.
 */
package app.security

import android.util.Base64
import com.elsavo.sdk.common.AuthConstants
import java.security.MessageDigest
import java.security.SecureRandom

class PkceParams() {

    var token: String = ""
        private set
    var tokenDigest: String = ""
        private set

    init {
        val byteArr = ByteArray(32)
        val secRandom = SecureRandom()
        secRandom.nextBytes(byteArr)
        token = android.util.Base64.encodeToString(byteArr, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
                .replace("+", "-")
                .replace("/", "_")
                .replace("=", "")
                .trim()
        val token = token.toByteArray()
        // Hashes the token's UTF-8 bytes. It encodes the hash with the standard alphabet, then
        // maps + and / to - and _, strips padding, and trims off the trailing newline that DEFAULT
        // appends.
        tokenDigest = MessageDigest.getInstance(AuthConstants.digestAlgorithm).run {
            update(token, 0, token.size)
            digest()
        }.let { android.util.Base64.encodeToString(it, android.util.Base64.DEFAULT) }
                .replace("+", "-")
                .replace("/", "_")
                .replace("=", "")
                .trim()
    }
}
