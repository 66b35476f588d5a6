/*
 * Abstract data-binding base that keeps final references to the five views of the location list.
 * Its constructor stores each view once, and no setter or variable is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the location list (layout_location_selection): cancel button, progress, list and the
 * two texts.
 */
public abstract class LocationSelectionBaseBinding extends ViewDataBinding {

    public final MaterialButton tvActionNeg;

    public final ProgressBar progressCircularLatest;

    public final RecyclerView rvLocationSelection;

    public final TextView tvLocationNoResult;

    public final TextView tvLocationText;

    /**
     * Views are passed by position, so callers must keep this order.
     */
    public LocationSelectionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton tvActionNeg, ProgressBar progressCircularLatest, RecyclerView rvLocationSelection
        , TextView tvLocationNoResult, TextView tvLocationText) {
        // The root and localFieldCount reach ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.tvActionNeg = tvActionNeg;
        this.progressCircularLatest = progressCircularLatest;
        this.rvLocationSelection = rvLocationSelection;
        this.tvLocationNoResult = tvLocationNoResult;
        this.tvLocationText = tvLocationText;
    }
}
