// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// maps the app's properties to the endpoint API's property map (the stand-in properties carry none).
package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;

import java.util.EnumMap;
import java.util.Map;

public final class PropertyMapper {
    private PropertyMapper() {
    }

    public static Map<EndpointApiProperty, String> mapProperties(EndpointInfo endpointInfo, SyncContext.Storage storage,
            SyncContext.Environment environment, ApplicationProperty... properties) {
        return new EnumMap<>(EndpointApiProperty.class);
    }
}
