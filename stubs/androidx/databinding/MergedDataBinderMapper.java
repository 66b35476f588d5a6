// Stands in for androidx.databinding.MergedDataBinderMapper (data binding runtime): asks each
// added mapper in turn, and adds the mappers each one lists as dependencies (once per class).
// Mappers named by class (as feature modules are) are added when their class is present.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mExistingMappers = new HashSet<Class<?>>();
    private final List<d0.m.b> mMappers = new ArrayList<d0.m.b>();

    public void addMapper(d0.m.b mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (d0.m.b dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper of that class name if the class is there (a feature module's mapper). */
    protected void addMapper(String mapperClassName) {
        try {
            Class<?> mapperClass = Class.forName(mapperClassName);
            if (d0.m.b.class.isAssignableFrom(mapperClass)) {
                addMapper((d0.m.b) mapperClass.getDeclaredConstructor().newInstance());
            }
        } catch (ClassNotFoundException ignored) {
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("unable to add mapper " + mapperClassName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (d0.m.b mapper : mMappers) {
            ViewDataBinding result = mapper.b((d0.m.c) bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (d0.m.b mapper : mMappers) {
            ViewDataBinding result = mapper.c((d0.m.c) bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
