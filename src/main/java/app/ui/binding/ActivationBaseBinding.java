/*
 * Holds the activation screen's container layout and two included bindings, one for a toolbar and
 * one for code entry, for callers to reach directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivationBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final InviteCodeBinding activationCodeLayout;
    public final RequestToolbarBinding toolbar;


    /**
     * Arguments are positional. The CoordinatorLayout is accepted but not stored, so subclasses
     * pass it only to fill this signature.
     */
    public ActivationBaseBinding(Object bindingComponent, View view, int integer, CoordinatorLayout
            coordinatorLayout, LinearLayout
                                            linearLayout, RequestToolbarBinding
                                            requestToolbarBinding, InviteCodeBinding
                                            inviteCodeBinding) {

        super(bindingComponent, view, integer);
        this.container = linearLayout;
        this.toolbar = requestToolbarBinding;
        this.activationCodeLayout = inviteCodeBinding;
    }
}
