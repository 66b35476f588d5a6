/*
 * Abstract binding for a status header with a title, a subtitle, a value text and an icon. The
 * constructor hands the mapping arguments to ViewDataBinding and keeps those four views as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatusHeaderBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvValue;
    public final ImageView ivIcon;

    public StatusHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline border
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvValue
            , ImageView ivIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.ivIcon = ivIcon;
    }
}
