// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: makes the
// reader connection of a central controller.
package app.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ReaderConnectionParams;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

import java.util.Map;

public class AdvertiseFactory {
    public IRequestAccessController createConnection(Context context, ControllerSettings settings,
            Map<Integer, ScanConfiguration.LockServiceUuid> lockServiceUuids, CentralController controller,
            ReaderConnectionParams params, DeviceCompatibility.Status deviceStatus) {
        return new IRequestAccessController() {};
    }
}
