/*
 * Holds the views and nested bindings of a building-detail screen as public final fields, so
 * screens can reach them without lookups. Its constructor forwards the component, root view and
 * local field count to ViewDataBinding. It then stores each remaining argument in the field with
 * the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Four fields hold nested bindings rather than views: layoutBusinessSelection, layoutNoInternet,
 * someErrorLayout and toolbarLayout. Every field is final and marked non-null, so each is set
 * exactly once, in the constructor.
 */
public abstract class BuildingDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout barView;
    @NonNull
    public final ConstraintLayout baseParentLayout;
    @NonNull
    public final BusinessSelectBinding layoutBusinessSelection;
    @NonNull
    public final NoRequestsBaseBinding layoutNoInternet;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout rvBuildingDynamicButtons;
    @NonNull
    public final SomeErrorBaseBinding someErrorLayout;
    @NonNull
    public final LinearLayout statusBackgroundMocker;
    @NonNull
    public final LinearLayout toolbarBg;
    @NonNull
    public final RequestToolbarBinding toolbarLayout;
    /**
     * Callers must pass arguments in exactly this order: five of them share the LinearLayout type,
     * so swapping any two of barView, llStatus, rvBuildingDynamicButtons, statusBackgroundMocker
     * or toolbarBg still compiles but binds the wrong view.
     */
    public BuildingDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout barView, ConstraintLayout baseParentLayout
    , BusinessSelectBinding layoutBusinessSelection, NoRequestsBaseBinding layoutNoInternet
    , LinearLayout llStatus, LinearLayout rvBuildingDynamicButtons, ProgressBar progressBar
    , SomeErrorBaseBinding someErrorLayout, LinearLayout statusBackgroundMocker, LinearLayout toolbarBg
    , RequestToolbarBinding toolbarLayout) {
        // Java requires this call first, so ViewDataBinding is set up before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference it is given and checks nothing, so the @NonNull
        // marks hold only if the caller passes non-null views.
        this.barView = barView;
        this.baseParentLayout = baseParentLayout;
        this.layoutBusinessSelection = layoutBusinessSelection;
        this.layoutNoInternet = layoutNoInternet;
        this.llStatus = llStatus;
        this.rvBuildingDynamicButtons = rvBuildingDynamicButtons;
        this.someErrorLayout = someErrorLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbarBg = toolbarBg;
        this.toolbarLayout = toolbarLayout;
    }
}
