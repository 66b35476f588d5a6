/*
 * Abstract binding for a location-selection fragment. It holds a constraint-layout parent, several
 * linear layouts, a circular progress bar, and four included child bindings for the toolbar, the
 * location body, the no-internet panel and the error panel. Several fields are stored under names
 * that differ from their parameters: llLeft becomes noInternetLayout, llMiddle becomes
 * someErrorLayout and llStatus becomes statusBackgroundMocker. inflate creates the binding for the
 * fixed fragment layout with no parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class LocationSelectionBinding2 extends ViewDataBinding {
    public static final int sIncludeIndex = 0;
    public final LinearLayout baseLayout;
    public final ConstraintLayout baseParentLayout;
    public final LocationSelectionBaseBinding layoutLocationSelection;
    public final NoInternetLayoutBinding noInternet;
    public final LinearLayout noInternetLayout;
    public final LinearLayout llRight;
    public final ProgressBar progressCircular;
    public final SomeErrorLayoutBinding someError;
    public final LinearLayout someErrorLayout;
    public final LinearLayout statusBackgroundMocker;
    public final RequestToolbarBinding toolbar;

    public LocationSelectionBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llBase
            , ConstraintLayout clBaseParent
            , LocationSelectionBaseBinding includeLocationSelection
            , NoInternetLayoutBinding includeNoInternet
            , LinearLayout llLeft
            , LinearLayout llRight
            , ProgressBar progressCircular
            , SomeErrorLayoutBinding includeSomeError
            , LinearLayout llMiddle
            , LinearLayout llStatus
            , RequestToolbarBinding includeToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.baseLayout = llBase;
        this.baseParentLayout = clBaseParent;
        this.layoutLocationSelection = includeLocationSelection;
        this.noInternet = includeNoInternet;
        this.noInternetLayout = llLeft;
        this.llRight = llRight;
        this.progressCircular = progressCircular;
        this.someError = includeSomeError;
        this.someErrorLayout = llMiddle;
        this.statusBackgroundMocker = llStatus;
        this.toolbar = includeToolbar;
    }

    public static LocationSelectionBinding2 inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes are not turned into layout
        // params, and the view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_selection, null, false);
    }
}
