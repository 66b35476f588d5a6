// Stands in for androidx.databinding.DataBindingComponent under its R8 name (data binding runtime).
package d0.m;

import androidx.databinding.DataBindingComponent;

public interface c extends DataBindingComponent {
}
