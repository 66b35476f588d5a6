/*
 * Abstract binding for a date-selection reservation layout, with an inflate helper that builds it
 * from fragment_date_selection. Parameter names do not match the fields they fill, so a subclass
 * must pass views strictly in parameter order. The first argument becomes baseLayout, the second
 * baseParentLayout, the fifth noInternetLayout and the ninth someErrorLayout. DateFilterBinding
 * relies on this order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class ReservationListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.LinearLayout baseLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseParentLayout;
    @NonNull
    public final DateSelectionBinding layoutDateSelection;
    @NonNull
    public final NoInternetLayoutBinding noInternet;
    @NonNull
    public final android.widget.LinearLayout noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final SomeErrorLayoutBinding someError;
    @NonNull
    public final android.widget.LinearLayout someErrorLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final RequestToolbarBinding toolbar;
    public ReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout baseLayout
        , DateSelectionBinding dateSelection
        , NoInternetLayoutBinding noInternetLayout
        , android.widget.LinearLayout filterLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.ProgressBar progressCircular
        , SomeErrorLayoutBinding errorLayout
        , android.widget.LinearLayout progressLayout
        , android.widget.LinearLayout statusBackgroundMocker
        , RequestToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = contentLayout;
        this.baseParentLayout = baseLayout;
        this.layoutDateSelection = dateSelection;
        this.noInternet = noInternetLayout;
        this.noInternetLayout = filterLayout;
        this.rootLayout = rootLayout;
        this.someError = errorLayout;
        this.someErrorLayout = progressLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbar = toolbar;
    }

    public static ReservationListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching. DataBindingUtil.inflate returns the
        // binding registered for fragment_date_selection, typed here through its generic return.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_selection, null, false);
    }
}
