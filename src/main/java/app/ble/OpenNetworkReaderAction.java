/*
 * Binds a reader to a URI so that invoking this object opens that URI through the reader,
 * synchronously.
 */
package app.ble;

import android.net.Uri;

import y.l;
import y.q.a.a;
import y.q.b.i;

public final class OpenNetworkReaderAction extends i implements a {

    public final NetworkReader reader;
    public final Uri uri;

    public OpenNetworkReaderAction(NetworkReader reader, Uri uri) {
        super(0);
        this.reader = reader;
        this.uri = uri;
    }

    public final void openNetwork() {
        this.reader.openNetworkReaderSynchronous(this.uri);
    }

    @Override
    public Object invoke() {
        // The open runs on whichever thread calls invoke, and its outcome is not passed back
        // through the returned value.
        openNetwork();
        return l.a;
    }
}
