// Stands in for the R8-merged static holder d0.j.b.f (androidx libraries): R = the data binding
// adapter TextViewBindingAdapter.setText.
package d0.j.b;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class f {

    public static void R(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
