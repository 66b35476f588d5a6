/*
 * Keeps two of the six TextViews it is given, storing the fifth view argument as titleView and the
 * sixth as messageView; the first four only reach this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AffiliationBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;

    public AffiliationBaseBinding(Object bindingComponent, View view, int integer, TextView
            textView, TextView textView2, TextView textView3, TextView textView4, TextView
                                             titleView, TextView textView1) {

        super(bindingComponent, view, integer);
        this.titleView = titleView;
        this.messageView = textView1;
    }

}
