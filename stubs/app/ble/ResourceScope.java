// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// scope of a reader session's resources: holds them and closes them, last registered first, when it ends.
package app.ble;

import com.assaabloy.mobilekeys.api.session.ReaderSession;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResourceScope implements Closeable {
    private final List<Object> resources = new ArrayList<>();

    public <T> T register(T resource) {
        resources.add(resource);
        return resource;
    }

    @Override
    public void close() throws IOException {
        for (int i = resources.size() - 1; i >= 0; i--) {
            Object resource = resources.get(i);
            if (resource instanceof ReaderSession) {
                ((ReaderSession) resource).close();
            } else if (resource instanceof Closeable) {
                ((Closeable) resource).close();
            }
        }
    }
}
