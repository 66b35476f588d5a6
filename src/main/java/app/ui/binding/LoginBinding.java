/*
 * Binds the login screen and wires three click listeners to an ExperienceViewModel. setViewModel
 * stores the model and sets flag value 1; h() sets value 2 and is what the constructor starts
 * with. c() takes and clears the flags under the lock, then reuses or creates
 * PropertyClickListener, TouchListener and GuestClickListener and points each at the current
 * model. It attaches them to the sign-up button, root layout and guest button. When value 2 is
 * set, c() also tags the email field and sets the welcome text.
 */
package app.ui.binding;

import android.content.Intent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.NavigationActivity;
import com.elsavo.experience.utils.enums.NAVIGATION;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

import app.environment.EnvironmentDialogs;
import app.touch.MultiTapTouchListener;
import app.util.AppUtils;
import app.viewmodel.experience.ExperienceViewModel;

public class LoginBinding extends LoginBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Flag value 1 marks a new view model and value 2 the static texts; c() tests them with masks
     * 3 and 2.
     */
    public long mDirtyFlags;

    /**
     * Kept across calls to c(), so a new model only replaces the listener's viewModel field
     * instead of allocating a new listener.
     */
    public PropertyClickListener propertyListener;

    public TouchListener touchListener;

    public GuestClickListener guestListener;

    public LoginBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Builds the binding from the views mapped once by the public constructor.
    private LoginBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes signUpButton, 4 guestButton, 10 forgotPasswordButton, 2 emailEditText and
        // 7 passwordEditText; swapping two MaterialButton or EditText casts still compiles but
        // binds the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[5], (MaterialButton) bindings[10], (MaterialButton) bindings[4], (MaterialButton) bindings[8], (ProgressBar) bindings[9], (ImageView) bindings[6], (LinearLayout) bindings[0], (EditText) bindings[7], (ProgressBar) bindings[12], (MaterialButton) bindings[3], (EditText) bindings[2], (RelativeLayout) bindings[11], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.guestButton.setTag(null);
        this.rootLayout.setTag(null);
        this.signUpButton.setTag(null);
        this.emailEditText.setTag(null);
        this.welcomeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.base_layout, 5);
        sViewsWithIds.put(R.id.logo_view, 6);
        sViewsWithIds.put(R.id.password_et, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.login_progress, 9);
        sViewsWithIds.put(R.id.forgot_password_button, 10);
        sViewsWithIds.put(R.id.v_progress_circular, 11);
        sViewsWithIds.put(R.id.progress_circular, 12);
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExperienceViewModel viewModel = this.viewModel;
        // Either flag value refreshes the listeners. After only setViewModel the flags are 1, so 1
        // & 3 = 1 updates the listeners, while 1 & 2 = 0 skips the texts below.
        long viewModelFlags = dirtyFlags & 3L;
        PropertyClickListener propertyClickListener = null;
        TouchListener touchListener2 = null;
        GuestClickListener guestClickListener = null;
        // With a null model the three locals stay null, so the calls below pass null to
        // setOnClickListener and remove the earlier listeners.
        if (viewModelFlags != 0 && viewModel != null) {
            if (this.propertyListener == null) {
                propertyClickListener = new PropertyClickListener();
                this.propertyListener = propertyClickListener;
            } else {
                propertyClickListener = this.propertyListener;
            }
            propertyClickListener.viewModel = viewModel;
            if (this.touchListener == null) {
                touchListener2 = new TouchListener();
                this.touchListener = touchListener2;
            } else {
                touchListener2 = this.touchListener;
            }
            touchListener2.viewModel = viewModel;
            if (this.guestListener == null) {
                guestClickListener = new GuestClickListener();
                this.guestListener = guestClickListener;
            } else {
                guestClickListener = this.guestListener;
            }
            guestClickListener.viewModel = viewModel;
        }
        if (viewModelFlags != 0) {
            this.guestButton.setOnClickListener(guestClickListener);
            this.rootLayout.setOnClickListener(touchListener2);
            this.signUpButton.setOnClickListener(propertyClickListener);
        }
        if ((dirtyFlags & 2) != 0) {
            // The tag is the text of R.string.edit_text_type_login; it is set only while flag
            // value 2 is present, as it is after h().
            this.emailEditText.setTag(this.emailEditText.getResources().getString(R.string.edit_text_type_login));
            // The welcome text is the string resource followed by a comma, passed with the view to
            // d0.j.b.f.R.
            d0.j.b.f.R(this.welcomeText, this.welcomeText.getResources().getString(R.string.text_welcome) + ",");
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        m();
    }

    @Override // app.ui.binding.LoginBaseBinding
    public void setViewModel(ExperienceViewModel experienceViewModel) {
        this.viewModel = experienceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        a(9);
        m();
    }

    /**
     * Opens NavigationActivity through EnvironmentDialogs with the title_webview extra set to the
     * PROPERTY_SELECTION name, using the new-task and clear-top intent flags.
     */
    public static class PropertyClickListener implements View.OnClickListener {

        public ExperienceViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ExperienceViewModel viewModel = this.viewModel;
            // A null view goes to Intrinsics.checkNotNullParameter with a null value, which
            // throws.
            if (view != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                NavigationActivity navigationActivity = new NavigationActivity();
                linkedHashMap.put("title_webview", NAVIGATION.PROPERTY_SELECTION.name());
                Context context = viewModel.context;
                // Without a context on the model nothing is started and the click ends here.
                if (context != null) {
                    EnvironmentDialogs.INSTANCE.getInstance().startActivityWithExtras(context, navigationActivity, linkedHashMap, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    /**
     * Each click wraps the model's multiTouchListener in a new MultiTapTouchListener and sets it
     * as the view's touch listener, replacing any earlier one.
     */
    public static class TouchListener implements View.OnClickListener {

        public ExperienceViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ExperienceViewModel viewModel = this.viewModel;
            if (view != null) {
                MultiTapTouchListener.OnMultiTapListener listener = viewModel.multiTouchListener;
                if (listener != null) {
                    view.setOnTouchListener(new MultiTapTouchListener(listener));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("multiTouchListener");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
        }
    }

    /**
     * Shows a fixed toast through AppUtils.showToast when the model has a context; with a null
     * context the click does nothing.
     */
    public static class GuestClickListener implements View.OnClickListener {

        public ExperienceViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            ExperienceViewModel viewModel = this.viewModel;
            if (view != null) {
                Context context = viewModel.context;
                if (context != null) {
                    AppUtils.showToast(context, "Continue as guest clicked");
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
