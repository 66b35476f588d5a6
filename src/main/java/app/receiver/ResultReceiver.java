/*
 * Carries an IResultReceiver binder across a Parcel. Reading turns the binder into an in-process
 * IResultReceiver when one is registered under the descriptor, or wraps it in a Stub.Proxy
 * otherwise. Writing first creates a ReceiverProxy stub under the instance lock when no receiver
 * is set, then writes its binder. CREATOR builds instances through the Parcel constructor.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public IResultReceiver receiver;

    public ResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver result;
        // A null binder leaves receiver null, so a later writeToParcel replaces it with a fresh
        // ReceiverProxy.
        if (binder == null) {
            result = null;
        } else {
            // Use the local implementation when the binder lives in this process
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // The instanceof check keeps a local interface of another type from being cast; such a
            // binder is wrapped in a proxy like a remote one.
            result = local != null && local instanceof IResultReceiver
                    ? (IResultReceiver) local
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        receiver = result;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two concurrent writes from each creating a separate ReceiverProxy.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ReceiverProxy();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public class ReceiverProxy extends IResultReceiver.Stub {
    }

    public static final Parcelable.Creator<ResultReceiver> CREATOR
        = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
}
