package com.elsavo.experience.ui.hid;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import app.hid.ui.HidHelpClickListener;

import app.ui.binding.HandbookHeaderBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * HIDHelpActivity is an activity that displays the HID help screen.
 * It inherits from AsglBaseActivity.
 */
public final class HIDHelpActivity extends AsglBaseActivity {
    // Holds a reference to the layout binding of this screen
    public HandbookHeaderBaseBinding binding;

    // Override the onCreate method from AsglBaseActivity
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Call the superclass's onCreate method
        super.onCreate(savedInstanceState);
        
        // Initialize the binding variable with a ViewDataBinding object created from the activity_help_hid layout
        final ViewDataBinding binding1 = DataBindingUtil.setContentView(this, R.layout.activity_help_hid);
        // This throws if setContentView returned null, before anything is stored in the field.
        Intrinsics.checkExpressionValueIsNotNull(binding1, "DataBindingUtil.setConte\u2026layout.activity_help_hid)");
        // The cast throws ClassCastException if the layout's generated binding is not a
        // HandbookHeaderBaseBinding.
        this.binding = (HandbookHeaderBaseBinding)binding1;
        
        // Set the visibility of the back button in the toolbar to visible
        final HandbookHeaderBaseBinding binding = this.binding;
        // Every step re-reads the binding field and runs only when it is set. If any read finds
        // null, control leaves the nesting and reaches the throw at the end.
        if (binding != null) {
            final ImageView btnBack = binding.toolbarLayout.logoImage;
            Intrinsics.checkExpressionValueIsNotNull(btnBack, "binding.toolbar.btnBack");
            btnBack.setVisibility(View.VISIBLE);
            
            // Set the title of the toolbar to the HID help screen title
            final HandbookHeaderBaseBinding binding2 = this.binding;
            if (binding2 != null) {
                final TextView titleTv = binding2.toolbarLayout.titleText;
                Intrinsics.checkExpressionValueIsNotNull(titleTv, "binding.toolbar.titleTv");
                titleTv.setText((CharSequence)this.getString(R.string.hid_help_screen_title));
                
                // Apply the status bar height to the status background mocker
                final HandbookHeaderBaseBinding binding3 = this.binding;
                if (binding3 != null) {
                    final LinearLayout contentContainer = binding3.contentContainer;
                    Intrinsics.checkExpressionValueIsNotNull(contentContainer, "binding.statusBackgroundMocker");
                    this.applyStatusBarHeight(contentContainer);
                    
                    // Set the visibility of the status background mocker to visible
                    final HandbookHeaderBaseBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final LinearLayout contentContainer2 = binding4.contentContainer;
                        Intrinsics.checkExpressionValueIsNotNull(contentContainer2, "binding.statusBackgroundMocker");
                        contentContainer2.setVisibility(View.VISIBLE);
                        
                        // Set a click listener for the back button in the toolbar
                        final HandbookHeaderBaseBinding binding5 = this.binding;
                        if (binding5 != null) {
                            // The listener receives this activity. It is installed last, after the
                            // title and the status background are set up.
                            binding5.toolbarLayout.logoImage.setOnClickListener((View.OnClickListener)new HidHelpClickListener(this));
                            // Returning here skips the trailing throw, which is reached only when
                            // a binding read is null.
                            return;
                        }
                    }
                }
            }
        }
        // Throw an exception indicating that the binding variable is uninitialized
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // This is never reached, because the call above always throws.
        throw null;
    }
}
