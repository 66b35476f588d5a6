package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

/**
 * Base for a reservation list screen with date selection, filter, progress, error and no-internet
 * states.
 */
public abstract class ReservationListBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseLayout;
    @NonNull
    public final DateSelectionBinding dateSelection;
    @NonNull
    public final NoInternetLayoutBinding noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final SomeErrorLayoutBinding errorLayout;
    @NonNull
    public final android.widget.LinearLayout progressLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final RequestToolbarBinding toolbar;
    /**
     * Arguments are positional, so subclasses must pass views in exactly this order. Several share
     * the LinearLayout type, and swapping them would compile yet bind the wrong view.
     */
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
        // Each @NonNull field is set once here from the views the subclass passes in.
        this.contentLayout = contentLayout;
        this.baseLayout = baseLayout;
        this.dateSelection = dateSelection;
        this.noInternetLayout = noInternetLayout;
        this.filterLayout = filterLayout;
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
        this.progressLayout = progressLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbar = toolbar;
    }

    public static ReservationListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_date_selection, null, false);
    }
}
