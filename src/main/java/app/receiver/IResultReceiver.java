/*
 * Declares the binder contract under a fixed descriptor string.
 */
package app.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of ResultReceiver: the local Stub, and the Proxy for a binder from another
 * process.
 */
public interface IResultReceiver extends IInterface {

    abstract class Stub extends Binder implements IResultReceiver {
        public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        public Stub() {
            // Registering this object under DESCRIPTOR lets a same-process queryLocalInterface
            // call return the stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IResultReceiver {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // The Proxy only wraps the remote binder it was given and declares no calls.
                return remote;
            }
        }
    }
}
