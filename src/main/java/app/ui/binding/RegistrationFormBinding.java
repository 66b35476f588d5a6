/*
 * Abstract binding for a registration form. It keeps these as public final fields: the inputs,
 * their Material text-input layouts, the country spinner, the terms checkbox, the submit button,
 * progress views, text labels, a nested toolbar binding and the root layout. A subclass passes
 * every view to the single constructor, which only copies arguments into fields. Here the root
 * layout is a constructor argument stored by this class, not a field the subclass keeps for
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {

public final MaterialButton submitButton;
public final AppCompatCheckBox termsCheckBox;
public final EditText confirmPasswordInput;
public final EditText emailInput;
/**
 * Only firstNameInput and lastNameInput are typed TextInputEditText. The other four inputs are plain
 * EditText and need a cast for Material-specific calls.
 */
public final TextInputEditText firstNameInput;
public final TextInputEditText lastNameInput;
public final EditText phoneInput;
public final EditText passwordInput;
/**
 * Each of the six inputs has a layout field with the same stem: confirmPassword, email, firstName,
 * lastName, password and phone.
 */
public final TextInputLayout confirmPasswordLayout;
public final TextInputLayout emailLayout;
public final TextInputLayout firstNameLayout;
public final TextInputLayout lastNameLayout;
public final TextInputLayout passwordLayout;
public final TextInputLayout phoneLayout;
public final ConstraintLayout formContainer;
public final ConstraintLayout progressContainer;
public final ProgressBar progressBar;
public final ProgressBar smallProgressBar;
public final Spinner countrySpinner;
public final LinearLayout footerContainer;
/**
 * This is a nested binding, not a view, so the toolbar's own views are reached through it.
 */
public final RequestToolbarBinding requestToolbar;
public final TextView titleText;
public final TextView subtitleText;
public final TextView footerText;
public final ConstraintLayout rootLayout;

public static final int defaultValue = 0;

    /**
     * phoneInput comes before passwordInput, but passwordLayout comes before phoneLayout. Both
     * pairs share a type, so swapping either still compiles and silently crosses the fields. With
     * six TextViews, six TextInputLayouts and four EditTexts among the arguments, subclasses must
     * pass every view in exactly this position.
     */
    public RegistrationFormBinding(Object dataBindingComponent, View parent, int localFieldCount, View addressSpacer, View nameSpacer, MaterialButton submitButton, AppCompatCheckBox termsCheckBox, EditText confirmPasswordInput, EditText emailInput, TextInputEditText firstNameInput, TextInputEditText lastNameInput, EditText phoneInput, EditText passwordInput, ImageButton passwordToggle, ImageView phoneIconStart, TextInputLayout confirmPasswordLayout, TextInputLayout emailLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout, ConstraintLayout formContainer, TextView phoneLabel, ConstraintLayout progressContainer, ProgressBar progressBar, ProgressBar smallProgressBar, ProgressBar progressCircular, Spinner countrySpinner, LinearLayout footerContainer, RequestToolbarBinding requestToolbar, TextView titleText, TextView countryLabel, TextView subtitleText, TextView legalNotice, TextView footerText, RelativeLayout formFields, ConstraintLayout rootLayout) {
        super(dataBindingComponent, parent, localFieldCount);
        // The assignments copy references only; no listener or view state is set up here.
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.formContainer = formContainer;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.smallProgressBar = smallProgressBar;
        this.countrySpinner = countrySpinner;
        this.footerContainer = footerContainer;
        this.requestToolbar = requestToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

}
