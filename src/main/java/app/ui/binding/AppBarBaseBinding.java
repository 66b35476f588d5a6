/*
 * Base for an app bar binding. It accepts the app bar, toolbar and title views but stores none of
 * them, and passes only the first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    public AppBarBaseBinding(Object bindingComponent, View view, int integer, AppBarLayout
                                        appBarLayout, Toolbar toolbar, TextView
                                        titleView) {

        super(bindingComponent, view, integer);
    }


}
