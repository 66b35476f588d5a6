/*
 * Abstract data-binding base that holds three views for its subclasses: a content LinearLayout, an
 * included toolbar binding and an included switch-settings binding. Each is set once in the
 * constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final RequestToolbarBinding toolbar;
    @NonNull
    public final SwitchSettingsBaseBinding permissionLayout;
    public BaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , RequestToolbarBinding toolbar
        , SwitchSettingsBaseBinding permissionLayout
        ) {
        // The local field count goes straight to ViewDataBinding; PermissionBinding, for example,
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.permissionLayout = permissionLayout;
    }

}
