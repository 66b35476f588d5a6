// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// source of the APDU commands of a Seos resource, giving the next one (null when there is none left).
package app.ble;

import com.assaabloy.mobilekeys.api.SeosResource;
import com.assaabloy.seos.access.apdu.ApduCommand;

import kotlin.jvm.functions.Function0;

public class ResourceCommandReader implements Function0<ApduCommand> {
    private final SeosResource resource;

    public ResourceCommandReader(SeosResource resource) {
        this.resource = resource;
    }

    @Override
    public ApduCommand invoke() {
        return resource.read();
    }
}
