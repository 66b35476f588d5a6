/*
 * Holds two text input fields, a hint text and a submit button of a form as final fields, set once
 * by the constructor after the component, the root and the int argument go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextView hintText;

    public final MaterialButton submitButton;

    /**
     * The two TextInputEditText arguments map in order to firstInput and secondInput. The TextView
     * maps to hintText and the last argument, the MaterialButton, maps to submitButton.
     */
    public TextInputFormBinding(Object obj, View view, int i, View view2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextView textView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialButton materialButton) {
        super(obj, view, i);
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.hintText = textView;
        this.submitButton = materialButton;
    }
}
