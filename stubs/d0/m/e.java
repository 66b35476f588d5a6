// Stands in for androidx.databinding.InverseBindingListener under its R8 name (data binding
// runtime); the app creates it with no body, so the change callback does nothing by default.
package d0.m;

import androidx.databinding.InverseBindingListener;

public interface e extends InverseBindingListener {
    @Override
    default void onChange() {
    }
}
