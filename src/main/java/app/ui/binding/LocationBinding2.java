/*
 * Abstract binding for the location-change screen. It keeps the save button, three spinners, their
 * containers, a progress frame, the main view and four nested bindings as public final fields: the
 * toolbar and the no-data, no-internet and error states. A subclass supplies every value through
 * the constructor. inflate() builds the layout through DataBindingUtil and returns the binding
 * produced for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class LocationBinding2 extends ViewDataBinding {

public final MaterialButton saveButton;
/**
 * noDataLayout, noInternetLayout, someErrorLayout and requestToolbar are bindings of included
 * layouts, not views, so their own views are reached through them.
 */
public final StatusBaseBinding noDataLayout;
public final LinearLayout locationContainer;
public final NoInternetLayoutBinding noInternetLayout;
public final LinearLayout buildingContainer;
public final SomeErrorLayoutBinding someErrorLayout;
public final LinearLayout floorContainer;
public final Spinner buildingSpinner;
public final Spinner floorSpinner;
public final Spinner suiteSpinner;
public final LinearLayout statusBackground;
public final RequestToolbarBinding requestToolbar;
public final FrameLayout progressBar;
public final RelativeLayout mainView;

    public static final int defaultValue = 0;

    /**
     * Subclasses must pass arguments in exactly this order. Several share a type, such as the
     * three Spinners and the four LinearLayouts, so a swapped argument still compiles.
     */
    public LocationBinding2(Object dataBindingComponent, View parent, int localFieldCount, MaterialButton saveButton, TextView buildingLabel, TextView floorLabel, TextView suiteLabel, ConstraintLayout locationView, StatusBaseBinding noDataLayout, LinearLayout locationContainer, NoInternetLayoutBinding noInternetLayout, LinearLayout buildingContainer, ProgressBar progressCircular, SomeErrorLayoutBinding someErrorLayout, LinearLayout floorContainer, Spinner buildingSpinner, Spinner floorSpinner, Spinner suiteSpinner, LinearLayout statusBackground, RequestToolbarBinding requestToolbar, FrameLayout progressBar, RelativeLayout mainView) {
        super(dataBindingComponent, parent, localFieldCount);
        this.saveButton = saveButton;
        this.noDataLayout = noDataLayout;
        this.locationContainer = locationContainer;
        this.noInternetLayout = noInternetLayout;
        this.buildingContainer = buildingContainer;
        this.someErrorLayout = someErrorLayout;
        this.floorContainer = floorContainer;
        this.buildingSpinner = buildingSpinner;
        this.floorSpinner = floorSpinner;
        this.suiteSpinner = suiteSpinner;
        this.statusBackground = statusBackground;
        this.requestToolbar = requestToolbar;
        this.progressBar = progressBar;
        this.mainView = mainView;
    }

    public static LocationBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to LocationBinding2 at this return. A binding of another type
        // for fragment_location_change would fail here with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_change, root, attachToRoot);
    }
}
