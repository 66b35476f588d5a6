/*
 * Checks that PkceParams yields a 43-character verifier and a challenge equal to the SHA-256
 * digest of the verifier's ASCII bytes, encoded as base64url without padding.
 */
package app.security;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PkceParamsTest {

    @Test
    public void challengeIsS256OfVerifier() throws Exception {
        // The static context is set before PkceParams is constructed.
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        PkceParams pkce = new PkceParams();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(pkce.getToken().getBytes(StandardCharsets.US_ASCII));
        assertEquals(43, pkce.getToken().length());
        // A SHA-256 digest is 32 bytes; unpadded base64url turns 32 bytes into ceil(32 × 4 / 3) =
        // 43 characters, so the challenge is 43 characters too.
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest), pkce.getTokenDigest());
    }
}
