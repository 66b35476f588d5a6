// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// vendor data a reader advertises, with its name.
package app.ble;

public class AdvertisementData {
    private final String name;

    public AdvertisementData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
