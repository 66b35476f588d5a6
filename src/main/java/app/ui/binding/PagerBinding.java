/*
 * Abstract binding for a property-selection layout with an action button, a container, a title and
 * a ViewPager2. It also holds an mItem variable whose setter subclasses must implement. inflate()
 * builds the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import h.a.a.a.c.dialog.AppPropertiesViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class PagerBinding extends ViewDataBinding {

public final MaterialButton actionButton;
public final ConstraintLayout container;
public final TextView titleText;
public final ViewPager2 pager;
/**
 * Public and mutable, and setItem is abstract here, so what a new value does to the views depends
 * on the subclass.
 */
public AppPropertiesViewModel mItem;

    public static final int defaultValue = 0;

    public PagerBinding(Object dataBindingComponent, View parent, int localFieldCount, MaterialButton actionButton, ConstraintLayout container, TextView titleText, ViewPager2 pager) {
        super(dataBindingComponent, parent, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setItem(AppPropertiesViewModel item);

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to PagerBinding, so the binding produced for
        // layout_property_selection_less must be of this type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_property_selection_less, root, attachToRoot);
    }
}
