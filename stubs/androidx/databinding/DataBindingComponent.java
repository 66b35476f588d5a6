// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served by a
// registry): the marker type handed to every binding; d0.m.c is its R8 name.
package androidx.databinding;

public interface DataBindingComponent {
}
