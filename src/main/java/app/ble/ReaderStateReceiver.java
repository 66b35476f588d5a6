package app.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderStateReceiver extends BroadcastReceiver {

    public interface ReaderStateListener {
        void onReaderOn();

        void onReaderOff();
    }

    private final Context context;
    private final ReaderStateReceiver.ReaderStateListener listener;
    private boolean registered;

    public ReaderStateReceiver(
            Context context,
            ReaderStateReceiver.ReaderStateListener listener
    ) {
        super();

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", '\u00ec', '\0'));
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, StringDecoder.decodeWithKeys("", '\u00c6', '\u00e9', '\u0002'));
            throw null;
        }
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Intrinsics.checkNotNullParameter(intent, StringDecoder.decode("", 'H', '\u0002'));
            throw null;
        }
        if (!Intrinsics.areEqual(intent.getAction(), StringDecoder.decode("", ',', '\u0001'))) {
            return;
        }

        int i = intent.getIntExtra(StringDecoder.decode("", 'w', '\u0003'), 1);
        switch (i) {
            case 1:
                this.listener.onReaderOn();
                break;
            case 3:
                this.listener.onReaderOff();
                break;
        }
    }

    private IntentFilter buildIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode("", '\u0094', '\u0004'));
        return filter;
    }

    public final void unregister() {
        if (this.registered) {
            try {
                this.context.unregisterReceiver(this);
                this.registered = false;
            } catch (IllegalArgumentException e2) {
            }
        }
    }

    public final void register() {
        if (!this.registered) {
            try {
                this.context.registerReceiver(this, this.buildIntentFilter());
                this.registered = true;
            } catch (IllegalArgumentException e2) {
            }
        }
    }

}
