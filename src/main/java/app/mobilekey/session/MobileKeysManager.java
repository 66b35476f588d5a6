/*
 * Declares the operations a caller uses for mobile keys: application startup with properties,
 * endpoint setup and update, checking setup completion, and reading endpoint info and the key
 * list. Initializing the interface runs startSession to set sessionStarted.
 */
package app.mobilekey.session;

import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;
import com.hid.origo.api.OrigoApplicationProperty;
import com.hid.origo.api.OrigoEndpointInfo;
import com.hid.origo.api.OrigoMobileKey;
import com.hid.origo.api.OrigoMobileKeysCallback;
import com.hid.origo.api.OrigoMobileKeysException;
import com.hid.origo.api.OrigoMobileKeysProgressCallback;

import java.util.List;

public interface MobileKeysManager {
    boolean sessionStarted = startSession();

    /**
     * Builds SessionParameters from a GDF selection and a GenesisPrivacyKeyset; returns true
     * whenever building does not throw.
     */
    static boolean startSession() {
        Select selection = Select.selectGdf();
        new SessionParameters.Builder()
                .setSelection(selection)
                .setPrivacyKeyset(new GenesisPrivacyKeyset())
                .build();
        return true;
    }

    void applicationStartup(OrigoMobileKeysCallback callback, OrigoApplicationProperty... properties);

    void endpointSetup(OrigoMobileKeysCallback callback, String endpoint, OrigoApplicationProperty... properties);

    boolean isEndpointSetupComplete() throws OrigoMobileKeysException;

    void endpointUpdate(OrigoMobileKeysProgressCallback progressCallback);

    OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException;

    List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException;
}
