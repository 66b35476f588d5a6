/*
 * Declares the login screen's views and its ExperienceViewModel for subclasses. Of the thirteen
 * views the constructor receives, nine are kept: four buttons, two edit texts, the root
 * LinearLayout, a progress RelativeLayout and the welcome text. The first RelativeLayout, both
 * ProgressBars and the ImageView are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.experience.ExperienceViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public final MaterialButton forgotPasswordButton;

    public final MaterialButton guestButton;

    public final MaterialButton loginButton;

    public final LinearLayout rootLayout;

    public final EditText passwordEditText;

    public final MaterialButton signUpButton;

    public final EditText emailEditText;

    public final RelativeLayout vProgressCircular;

    public final TextView welcomeText;

    /**
     * Written by setViewModel; LoginBinding reads it when it builds its click listeners.
     */
    public ExperienceViewModel viewModel;

    public LoginBaseBinding(Object obj, View view, int localFieldCount, RelativeLayout relativeLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ProgressBar progressBar, ImageView imageView, LinearLayout linearLayout, EditText editText, ProgressBar progressBar2, MaterialButton materialButton4, EditText editText2, RelativeLayout relativeLayout2, TextView textView) {
        super(obj, view, localFieldCount);
        this.forgotPasswordButton = materialButton;
        this.guestButton = materialButton2;
        this.loginButton = materialButton3;
        this.rootLayout = linearLayout;
        this.passwordEditText = editText;
        this.signUpButton = materialButton4;
        this.emailEditText = editText2;
        this.vProgressCircular = relativeLayout2;
        this.welcomeText = textView;
    }

    public abstract void setViewModel(ExperienceViewModel experienceViewModel);
}
