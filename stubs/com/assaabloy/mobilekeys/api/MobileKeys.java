// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the endpoint's key store.
package com.assaabloy.mobilekeys.api;

import java.util.List;

public interface MobileKeys {
    EndpointInfo getEndpointInfo() throws MobileKeysException;

    boolean isEndpointSetupComplete() throws MobileKeysException;

    void endpointSetup(MobileKeysCallback callback, String invitationCode, ApplicationProperty... properties);

    void endpointUpdate(MobileKeysCallback callback);

    List<MobileKey> listMobileKeys() throws MobileKeysException;
}
