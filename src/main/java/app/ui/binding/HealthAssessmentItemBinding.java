/*
 * Keeps the icon, text and root ConstraintLayout of a health assessment item as final fields, set
 * once in the constructor. HealthSelectMinorBinding relies on rootLayout being set here rather
 * than in its own code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HealthAssessmentItemBinding extends ViewDataBinding {

    public final ImageView healthIcon;

    public final TextView selectMinorText;

    public final ConstraintLayout rootLayout;

    public HealthAssessmentItemBinding(Object obj, View view, int i, View view2, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.healthIcon = imageView;
        this.selectMinorText = textView;
        this.rootLayout = constraintLayout;
    }
}
