// Stands in for androidx.databinding.InverseBindingListener (data binding runtime): told when a
// two-way bound view's value changed; d0.m.e is its R8 name.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
