package app.ble.unlock;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import java.util.ArrayList;
import java.util.List;

public class OpeningScanner {
    public ScanConfiguration scanConfiguration;
    public static int branchSeed = 1;
    public static int branchState;

    public OpeningScanner(ScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public OpeningSession createSession() {
        // Each call builds a new session from the root trigger of the current scanConfiguration,
        // so reassigning the field affects later sessions only.
        OpeningSession session = new OpeningSession(scanConfiguration.getRootOpeningTrigger());
        // Obfuscated branch-state bookkeeping
        int seed = branchSeed;
        int masked = seed & 0xd;
        // This equals seed | 13, so sum is seed + 13; with seed 1, branchState becomes 14.
        int merged = -(-(seed ^ 0xd | masked));
        int sum = (masked & merged) + (merged | masked);
        branchState = sum % 128;
        int parity = sum % 2;
        return session;
    }

    /**
     * Builder class for ScanConfiguration, built from a set of opening triggers.
     */
    public static class ScanConfigBuilder {
        public ScanConfiguration.Builder builder;
        public static int branchSeed = 1;
        public static int branchState;

        /**
         * Creates a ScanConfig builder based on the chosen opening triggers and opening specific parameters.
         *
         * @param openingTriggers opening triggers for all openings that should be activated.
         * @param params opening specific parameters passed on to the scan configuration.
         */
        public ScanConfigBuilder(BaseOpeningTrigger[] openingTriggers, Integer... params) {
            List<OpeningTrigger> apiTriggers = new ArrayList<>();
            // Triggers are converted in array order; an empty array gives an empty trigger list,
            // and a null array throws NullPointerException.
            for (BaseOpeningTrigger t : openingTriggers) {
                apiTriggers.add(t.createTrigger());
            }

            // With no params given, Java passes an empty array here, not null.
            builder = new ScanConfiguration.Builder(apiTriggers, params);
        }
    }
}
