// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the endpoint's state.
package com.assaabloy.mobilekeys.api;

public class EndpointInfo {
    private final boolean personalized;

    public EndpointInfo(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public String getMobileKeysAPIVersion() {
        return MobileKeysApi.VERSION;
    }

    public String getSeosId() {
        return String.valueOf(personalized ? StandInDevice.keyCounter : 0L);
    }

    /** Bytes the endpoint's Seos vault takes in the secure element's storage. */
    public long getAllocatedFileSystemSize() {
        byte[][] pages = new app.ble.SecureElementStateStore().getStoredData();
        long size = 0;
        if (pages != null) {
            for (byte[] page : pages) {
                size += page.length;
            }
        }
        return size;
    }

    public String getDirectDownloadURL() {
        return null;
    }
}
