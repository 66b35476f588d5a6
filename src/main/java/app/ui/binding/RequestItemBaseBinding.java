/*
 * Data-binding base for one service request row: it keeps the row's two images, five texts and
 * root ConstraintLayout as final fields that the concrete binding passes in once. Nothing is
 * computed here; callers fill the row by writing to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a service request row (request_list_item).
 */
public abstract class RequestItemBaseBinding extends ViewDataBinding {

    public final ImageView imageView2;

    public final ImageView requestTypeIcon;

    public final TextView descriptionText;

    public final TextView requestDateText;

    public final TextView requesterNameText;

    public final TextView workOrderRefNumberText;

    public final TextView workOrderStatusText;

    public final ConstraintLayout rootLayout;

    /**
     * Views are matched to fields only by position, and five of them share the TextView type, so
     * swapping two of them at a call site compiles but fills the wrong text.
     */
    public RequestItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView2, ImageView requestTypeIcon, TextView descriptionText, TextView requestDateText
        , TextView requesterNameText, TextView workOrderRefNumberText, TextView workOrderStatusText
        , ConstraintLayout rootLayout) {
        // The root and localFieldCount go to ViewDataBinding before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.imageView2 = imageView2;
        this.requestTypeIcon = requestTypeIcon;
        this.descriptionText = descriptionText;
        this.requestDateText = requestDateText;
        this.requesterNameText = requesterNameText;
        this.workOrderRefNumberText = workOrderRefNumberText;
        this.workOrderStatusText = workOrderStatusText;
        this.rootLayout = rootLayout;
    }
}
