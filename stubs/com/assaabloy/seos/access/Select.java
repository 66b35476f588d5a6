// Stand-in for the Seos access library of the ASSA ABLOY mobile-keys SDK (not served by any registry): which application a Seos
// session selects.
package com.assaabloy.seos.access;

public class Select {
    private final String target;

    private Select(String target) {
        this.target = target;
    }

    /** Selects the global data file. */
    public static Select selectGdf() {
        return new Select("GDF");
    }

    public String getTarget() {
        return target;
    }
}
