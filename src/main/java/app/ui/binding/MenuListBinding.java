/*
 * Base binding for a menu layout whose constructor receives an arrow image and an
 * ExpandableListView but stores neither, passing only the component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuListBinding extends ViewDataBinding {

    public MenuListBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageArrow
        , @NonNull android.widget.ExpandableListView menuList) {
            super(_bindingComponent, _root, _localFieldCount);
    }

}
