/*
 * Gives typed access to a home screen's included main navigation binding, its overlay view, its
 * add image button and its booking, request and visitor buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final app.ui.binding.MainNavigationBaseBinding contentHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bookingBt;
    @NonNull
    public final android.widget.ImageButton navAddButton;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton requestBt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton visitorBt;

    /**
     * Each stored field takes the argument of the same name and, being final, keeps that view for
     * the binding's lifetime; localFieldCount is handed to ViewDataBinding.
     */
    public HomeBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding.MainNavigationBaseBinding contentHome
        , androidx.appcompat.widget.AppCompatButton bookingBt
        , android.widget.LinearLayout layoutPlus
        , android.widget.ImageButton navAddButton
        , android.view.View overlay
        , androidx.appcompat.widget.AppCompatButton requestBt
        , androidx.appcompat.widget.AppCompatButton visitorBt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentHome = contentHome;
        this.bookingBt = bookingBt;
        this.navAddButton = navAddButton;
        this.overlay = overlay;
        this.requestBt = requestBt;
        this.visitorBt = visitorBt;
    }

}
