/*
 * Holds the error label and the description edit text for subclasses; the sixth constructor
 * argument, a second TextView, is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBaseBinding extends ViewDataBinding {

    public final TextView descriptionError;

    public final EditText descriptionEditText;

    public DescriptionBaseBinding(Object obj, View view, int localFieldCount, TextView textView, EditText editText, TextView textView2) {
        super(obj, view, localFieldCount);
        this.descriptionError = textView;
        this.descriptionEditText = editText;
    }
}
