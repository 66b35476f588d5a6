// Stands in for the TextWatcher that androidx.databinding.adapters.TextViewBindingAdapter
// .setTextWatcher builds (data binding runtime), under its R8 name: hands each text change to the
// given listeners and tells the InverseBindingListener after the text changed.
package d0.m.g;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class b implements TextWatcher {
    private final TextViewBindingAdapter.BeforeTextChanged before;
    private final TextViewBindingAdapter.OnTextChanged on;
    private final InverseBindingListener textAttrChanged;
    private final TextViewBindingAdapter.AfterTextChanged after;

    public b(TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on,
             InverseBindingListener textAttrChanged, TextViewBindingAdapter.AfterTextChanged after) {
        this.before = before;
        this.on = on;
        this.textAttrChanged = textAttrChanged;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (before != null) {
            before.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (on != null) {
            on.onTextChanged(s, start, before, count);
        }
        if (textAttrChanged != null) {
            textAttrChanged.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (after != null) {
            after.afterTextChanged(s);
        }
    }
}
