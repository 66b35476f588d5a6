// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry) under its R8
// name h.i.a.d.h.h_2: the Origo scan configuration (c) and, through b(...), its
// builder (whose c is the SDK builder); the app's own copy is OpeningScanner.
package h.i.a.d.h;

import app.ble.unlock.BaseOpeningTrigger;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final ScanConfiguration c;

    public h_2(ScanConfiguration scanConfiguration) {
        this.c = scanConfiguration;
    }

    /** A builder over the SDK builder, from the triggers to run and the lock service codes. */
    public static Builder b(BaseOpeningTrigger[] triggers, Integer[] lockServiceCodes) {
        return new Builder(triggers, lockServiceCodes);
    }

    public static class Builder {
        public final ScanConfiguration.Builder c;

        public Builder(BaseOpeningTrigger[] triggers, Integer[] lockServiceCodes) {
            List<OpeningTrigger> apiTriggers = new ArrayList<>();
            for (BaseOpeningTrigger trigger : triggers) {
                apiTriggers.add(trigger.createTrigger());
            }
            c = new ScanConfiguration.Builder(apiTriggers, lockServiceCodes);
        }
    }
}
