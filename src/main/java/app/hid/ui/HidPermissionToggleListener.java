/*
 * Reacts to the permission screen's switch. The activity's adapter field is filled lazily with the
 * default adapter. Turning the switch on while Bluetooth is off starts the system enable request;
 * turning it off while Bluetooth is on disables the adapter and the next button. The other two
 * combinations do nothing.
 */
package app.hid.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.Button;
import android.widget.CompoundButton;

import com.elsavo.experience.ui.hid.HIDPermissionActivity;

import app.ui.binding.BaseContentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the toggle switch to switch Bluetooth on or off for the HID module.
 */
public final class HidPermissionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final HIDPermissionActivity activity;

    public HidPermissionToggleListener(HIDPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (HIDPermissionActivity.access$getBluetoothAdapter(activity) == null) {
            HIDPermissionActivity hIDPermissionActivity = activity;
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on a device without Bluetooth, and this check then
            // throws.
            Intrinsics.checkNotNullExpressionValue(defaultAdapter, "BluetoothAdapter.getDefaultAdapter()");
            hIDPermissionActivity.bluetoothAdapter = defaultAdapter;
        }
        boolean isEnabled = HIDPermissionActivity.access$getBluetoothAdapter(activity).isEnabled();
        if (isChecked) {
            if (!isEnabled) {
                // Request code 1 is what the activity receives back with the result of the enable
                // request.
                activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
                return;
            }
            return;
        }
        if (isEnabled) {
            HIDPermissionActivity.access$getBluetoothAdapter(activity).disable();
            BaseContentBinding binding = activity.binding;
            if (binding != null) {
                Button button = binding.permissionLayout.nextBtn;
                Intrinsics.checkNotNullExpressionValue(button, "binding.viewPermissionCode.nextBtn");
                // Only this path disables the next button; nothing here enables it again.
                button.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
