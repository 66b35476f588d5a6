// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// what a sync step works with: the endpoint's state, the endpoint's local storage and the environment.
package app.ble;

import com.assaabloy.mobilekeys.api.EndpointInfo;

import java.util.HashMap;
import java.util.Map;

public final class SyncContext {
    private final EndpointInfo endpointInfo;
    private final Storage storage;
    private final Environment environment;

    public SyncContext(EndpointInfo endpointInfo, Storage storage, Environment environment) {
        this.endpointInfo = endpointInfo;
        this.storage = storage;
        this.environment = environment;
    }

    public EndpointInfo getEndpointInfo() {
        return endpointInfo;
    }

    public Storage getStorage() {
        return storage;
    }

    public Environment getEnvironment() {
        return environment;
    }

    /** The endpoint's local storage (in memory). */
    public static final class Storage {
        private final String endpointId;
        private long propertiesChecksum;
        private final Map<String, Long> propertiesUpdateTimes = new HashMap<>();

        public Storage(String endpointId) {
            this.endpointId = endpointId;
        }

        public String getEndpointId() {
            return endpointId;
        }

        public synchronized long getPropertiesChecksum() {
            return propertiesChecksum;
        }

        public synchronized void setPropertiesChecksum(long checksum) {
            propertiesChecksum = checksum;
        }

        public synchronized void storePropertiesUpdateTime(String seosId, long time) {
            propertiesUpdateTimes.put(seosId, time);
        }
    }

    /** The environment the SDK runs in. */
    public static final class Environment {
    }
}
