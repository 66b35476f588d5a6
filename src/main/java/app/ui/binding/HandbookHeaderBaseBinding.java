/*
 * Abstract binding base that keeps a LinearLayout container and a nested RequestToolbarBinding as
 * public final fields, assigned once from the arguments a subclass constructor passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HandbookHeaderBaseBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;

    /**
     * A binding rather than a view; the toolbar's views are reached through its own fields.
     */
    public final RequestToolbarBinding toolbarLayout;

    public HandbookHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage, LinearLayout contentContainer, RequestToolbarBinding toolbarLayout
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.toolbarLayout = toolbarLayout;
    }


}
