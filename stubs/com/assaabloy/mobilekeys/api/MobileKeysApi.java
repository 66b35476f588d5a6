// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): its entry point, which
// keeps the configuration it was initialised with and the device's key store.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import app.ble.MobileKeysPolicyImpl;

public class MobileKeysApi {
    static final String VERSION = "stand-in-1";
    private static MobileKeysApi instance;

    private Context context;
    private ApiConfiguration apiConfiguration;
    private MobileKeysPolicyImpl mobileKeys;
    private ReaderConnectionController readerConnectionController;

    public static synchronized MobileKeysApi getInstance() {
        if (instance == null) {
            instance = new MobileKeysApi();
        }
        return instance;
    }

    public synchronized void initialize(Context context, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiConfiguration = apiConfiguration;
        this.mobileKeys = new MobileKeysPolicyImpl(this.context);
        this.readerConnectionController = new ReaderConnectionController(apiConfiguration.nfcParameters(), scanConfiguration);
    }

    public synchronized boolean isInitialized() {
        return apiConfiguration != null;
    }

    public synchronized MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public synchronized ReaderConnectionController getReaderConnectionController() {
        return readerConnectionController;
    }

    public synchronized ApiConfiguration getApiConfiguration() {
        return apiConfiguration;
    }
}
