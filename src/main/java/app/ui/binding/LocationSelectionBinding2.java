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

/**
 * Base holding the root layouts and the four included layout bindings. All fields are final and
 * set once from the constructor arguments.
 */
public abstract class LocationSelectionBinding2 extends ViewDataBinding {
    public static final int sIncludeIndex = 0;
    public final LinearLayout llBase;
    public final ConstraintLayout clBaseParent;
    public final LocationSelectionBaseBinding includeLocationSelection;
    public final NoInternetLayoutBinding includeNoInternet;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final SomeErrorLayoutBinding includeSomeError;
    public final LinearLayout llMiddle;
    public final LinearLayout llStatus;
    public final RequestToolbarBinding includeToolbar;

    /**
     * Each parameter is assigned to the field of the same name. A subclass must pass views in
     * exactly this order: several share the LinearLayout type, so a swap would compile without
     * error.
     */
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
        this.llBase = llBase;
        this.clBaseParent = clBaseParent;
        this.includeLocationSelection = includeLocationSelection;
        this.includeNoInternet = includeNoInternet;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.includeSomeError = includeSomeError;
        this.llMiddle = llMiddle;
        this.llStatus = llStatus;
        this.includeToolbar = includeToolbar;
    }

    public static LocationSelectionBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_location_selection, null, false);
    }
}
