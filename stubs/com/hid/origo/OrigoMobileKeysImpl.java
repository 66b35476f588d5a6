// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): the Origo key store over
// the SDK's MobileKeys: endpoint setup and update, keys, endpoint info.
package com.hid.origo;

import android.content.Context;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.hid.origo.api.OrigoApplicationProperty;
import com.hid.origo.api.OrigoEndpointInfo;
import com.hid.origo.api.OrigoMobileKey;
import com.hid.origo.api.OrigoMobileKeysCallback;
import com.hid.origo.api.OrigoMobileKeysException;
import com.hid.origo.api.OrigoMobileKeysProgressCallback;

import java.util.ArrayList;
import java.util.List;

import app.mobilekey.session.MobileKeysManager;

public class OrigoMobileKeysImpl implements h.i.a.d.d {
    private final MobileKeys mobileKeys;
    private final Context context;
    private OrigoEndpointInfo origoEndpointInfo;

    public OrigoMobileKeysImpl(MobileKeys mobileKeys, Context context) {
        this.mobileKeys = mobileKeys;
        this.context = context;
    }

    public MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public void setOrigoEndpointInfo(OrigoEndpointInfo info) {
        this.origoEndpointInfo = info;
    }

    /**
     * Reports completion at once and ignores the properties, unlike the SDK's applicationStartup,
     * which first starts up its mobile-keys layer before calling back.
     */
    @Override
    public void applicationStartup(OrigoMobileKeysCallback callback, OrigoApplicationProperty... properties) {
        callback.handleMobileKeysTransactionCompleted();
    }

    @Override
    public void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode, OrigoApplicationProperty... properties) {
        mobileKeys.endpointSetup(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                callback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                callback.C(new OrigoMobileKeysException(e));
            }
        }, invitationCode, properties);
    }

    @Override
    public boolean isEndpointSetupComplete() throws OrigoMobileKeysException {
        try {
            return mobileKeys.isEndpointSetupComplete();
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
    }

    @Override
    public void endpointUpdate(OrigoMobileKeysProgressCallback progressCallback) {
        mobileKeys.endpointUpdate(new MobileKeysCallback() {
            @Override
            public void handleMobileKeysTransactionCompleted() {
                progressCallback.handleMobileKeysTransactionCompleted();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e) {
                progressCallback.handleMobileKeysError(new OrigoMobileKeysException(e));
            }
        });
    }

    @Override
    public OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
        try {
            origoEndpointInfo = new OrigoEndpointInfo(mobileKeys.getEndpointInfo());
            return origoEndpointInfo;
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
    }

    @Override
    public List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        try {
            List<OrigoMobileKey> keys = new ArrayList<>();
            for (MobileKey key : mobileKeys.listMobileKeys()) {
                keys.add(new OrigoMobileKey(key));
            }
            return keys;
        } catch (MobileKeysException e) {
            throw new OrigoMobileKeysException(e);
        }
    }
}
