// Stands in for androidx.databinding.DataBinderMapper (data binding runtime): turns a layout id and
// its inflated root into the layout's binding. Under its R8 name d0.m.b the calls are b / c / a;
// this class answers the R8 calls with the real-named members its subclasses override.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBinderMapper extends d0.m.b {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }

    @Override
    public ViewDataBinding b(d0.m.c bindingComponent, View view, int layoutId) {
        return getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding c(d0.m.c bindingComponent, View[] views, int layoutId) {
        return getDataBinder(bindingComponent, views, layoutId);
    }

    @Override
    public List<d0.m.b> a() {
        return new ArrayList<d0.m.b>(collectDependencies());
    }
}
