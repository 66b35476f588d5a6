// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): progress of an
// endpoint operation.
package com.assaabloy.mobilekeys.api;

public class ProgressEvent {
    private final int percentage;

    public ProgressEvent(int percentage) {
        this.percentage = percentage;
    }

    public int getPercentage() {
        return percentage;
    }
}
