/*
 * Asks the system to let the user turn Bluetooth on: invoke starts the REQUEST_ENABLE activity
 * from the held fragment with request code 1 and returns Kotlin's Unit.
 */
package app.help.webview;

import android.content.Intent;

import y.q.a.a;
import y.q.b.i;

public final class BluetoothEnableRequest extends i implements a {
    public final HomeBannerFragment fragment;

    @Override
    public Object invoke() {
        Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
        this.fragment.startActivityForResult(intent, 1);
        return kotlin.Unit.INSTANCE;
    }

    public BluetoothEnableRequest(HomeBannerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
