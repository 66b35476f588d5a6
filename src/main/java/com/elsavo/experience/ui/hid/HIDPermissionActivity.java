package com.elsavo.experience.ui.hid;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;
import com.hid.origo.OrigoKeysApiFactory;
import com.hid.origo.api.OrigoMobileKeysException;

import app.hid.activation.ActivationFragment;
import app.hid.activation.HidKeyListFragment;
import app.hid.success.SuccessDialogFragment;
import app.hid.ui.HidPermissionClickListener;
import app.hid.ui.HidPermissionToggleListener;
import app.ui.binding.BaseContentBinding;

/**
 * HID mobile-access screen: Bluetooth and location switches and Next, which opens the activation
 * code screen. Once the endpoint is set up it shows the keys instead. It hosts both fragments with
 * the app's mobile keys and shows the success dialog when an activation completes.
 */
public final class HIDPermissionActivity extends AsglBaseActivity
        implements h.i.a.a, SuccessDialogFragment.SuccessDialogListener {
    public BaseContentBinding binding;
    public BluetoothAdapter bluetoothAdapter;

    public static BluetoothAdapter access$getBluetoothAdapter(HIDPermissionActivity activity) {
        return activity.bluetoothAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (s()) {
            showFragment(new HidKeyListFragment());
            return;
        }
        binding = (BaseContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_hid_permission);
        binding.toolbar.logoImage.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getString(R.string.hid_title));
        binding.toolbar.logoImage.setOnClickListener(new HidPermissionClickListener(this));
        applyStatusBarHeight(binding.contentLayout);
        binding.contentLayout.setVisibility(View.VISIBLE);

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean bluetoothOn = adapter != null && adapter.isEnabled();
        binding.permissionLayout.firstSwitch.setChecked(bluetoothOn);
        binding.permissionLayout.firstSwitch.setOnCheckedChangeListener(new HidPermissionToggleListener(this));
        binding.permissionLayout.secondSwitch.setChecked(
                checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED);
        binding.permissionLayout.secondSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked && checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"}, 2);
            }
        });
        binding.permissionLayout.nextBtn.setEnabled(bluetoothOn);
        binding.permissionLayout.nextBtn.setOnClickListener(v -> showFragment(new ActivationFragment()));
    }

    /** The answer to the Bluetooth request of HidPermissionToggleListener (request code 1). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && binding != null) {
            boolean bluetoothOn = resultCode == RESULT_OK;
            binding.permissionLayout.firstSwitch.setChecked(bluetoothOn);
            binding.permissionLayout.nextBtn.setEnabled(bluetoothOn);
        }
    }

    /** The answer to the location request of the second switch (request code 2). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2 && binding != null) {
            binding.permissionLayout.secondSwitch.setChecked(
                    checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void showFragment(Fragment fragment) {
        setContentView(R.layout.activity_hid_activation_code);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Endpoint setup completed: the success dialog tells the user. */
    @Override
    public void t() {
        new SuccessDialogFragment().show(getSupportFragmentManager(), "hid_success");
    }

    /** The endpoint is no longer set up: nothing is shown here until the screen opens again. */
    @Override
    public void i() {
    }

    @Override
    public boolean s() {
        try {
            return getMobileKeys().isEndpointSetupComplete();
        } catch (OrigoMobileKeysException exception) {
            return false;
        }
    }

    @Override
    public h.i.a.d.d getMobileKeys() {
        return ((OrigoKeysApiFactory) getApplication()).getMobileKeys();
    }

    @Override
    public h.i.a.d.h.h_2 d() {
        return ((OrigoKeysApiFactory) getApplication()).d();
    }

    /** The success dialog was closed: back to the profile. */
    @Override
    public void onConfirmed() {
        finish();
    }
}
