/*
 * Keeps the views of a scrolling form as final fields: buttons, a radio group, progress bars, text
 * views and layouts. It also keeps the bindings of included no-internet, error and toolbar
 * layouts. The constructor passes the component, the root and the int argument to ViewDataBinding,
 * then stores the fifteen remaining arguments in order, one per field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public static final int initialState = 0;

    public final MaterialButton firstButton;

    public final MaterialButton btnRequestEntry;

    public final ScrollView layoutAffiliation;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout firstLayout;

    public final ProgressBar progressBar;

    public final RadioGroup radioGroup;

    public final SomeErrorLayoutBinding errorLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout statusBackgroundMocker;

    public final ProgressBar submitProgress;

    public final TextView titleAffiliationStart;

    public final RequestToolbarBinding toolbar;

    public final TextView tvAffiliationName;

    public final TextView tvTitleAffiliationEnd;

    /**
     * Arguments of the same type are told apart only by position. Of the two MaterialButtons the
     * first is firstButton, and of the two ProgressBars the second is submitProgress. The three
     * LinearLayouts become firstLayout, leftLayout and statusBackgroundMocker. The three
     * TextViews, split by the toolbar argument, become titleAffiliationStart, tvAffiliationName
     * and tvTitleAffiliationEnd.
     */
    public ScrollFormBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ScrollView scrollView, NoInternetLayoutBinding noInternetLayoutBinding, LinearLayout linearLayout, ProgressBar progressBar, RadioGroup radioGroup, SomeErrorLayoutBinding someErrorLayoutBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2, TextView textView, RequestToolbarBinding requestToolbarBinding, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstButton = materialButton;
        this.btnRequestEntry = materialButton2;
        this.layoutAffiliation = scrollView;
        this.noInternetLayout = noInternetLayoutBinding;
        this.firstLayout = linearLayout;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.errorLayout = someErrorLayoutBinding;
        this.leftLayout = linearLayout2;
        this.statusBackgroundMocker = linearLayout3;
        this.submitProgress = progressBar2;
        this.titleAffiliationStart = textView;
        this.toolbar = requestToolbarBinding;
        this.tvAffiliationName = textView2;
        this.tvTitleAffiliationEnd = textView3;
    }
}
