// Stands in for androidx.databinding.DataBinderMapper under its R8 name (data binding runtime):
// b = getDataBinder(component, view, layoutId), c = the several-roots variant,
// a = collectDependencies. androidx.databinding.DataBinderMapper extends it.
package d0.m;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {

    public abstract ViewDataBinding b(c bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(c bindingComponent, View[] views, int layoutId);

    public abstract List<b> a();
}
