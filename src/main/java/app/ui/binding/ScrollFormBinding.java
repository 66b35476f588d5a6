package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base holder for a scrolling form screen that also carries no-internet, error and toolbar
 * bindings.
 */
public abstract class ScrollFormBinding extends ViewDataBinding {

    public static final int initialState = 0;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ScrollView scrollView;

    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout firstLayout;

    public final ProgressBar progressCircular;

    public final RadioGroup optionsGroup;

    public final SomeErrorLayoutBinding errorLayout;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ProgressBar progressLatest;

    public final TextView titleText;

    public final RequestToolbarBinding toolbar;

    public final TextView noResultText;

    public final TextView fullyBookedText;

    /**
     * Many arguments share a type: two buttons, two progress bars, three linear layouts and three
     * text views, so the compiler cannot catch a swapped pair; subclasses must keep this order.
     */
    public ScrollFormBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, ScrollView scrollView, NoInternetLayoutBinding noInternetLayoutBinding, LinearLayout linearLayout, ProgressBar progressBar, RadioGroup radioGroup, SomeErrorLayoutBinding someErrorLayoutBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar2, TextView textView, RequestToolbarBinding requestToolbarBinding, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.scrollView = scrollView;
        this.noInternetLayout = noInternetLayoutBinding;
        this.firstLayout = linearLayout;
        this.progressCircular = progressBar;
        this.optionsGroup = radioGroup;
        this.errorLayout = someErrorLayoutBinding;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.progressLatest = progressBar2;
        this.titleText = textView;
        this.toolbar = requestToolbarBinding;
        this.noResultText = textView2;
        this.fullyBookedText = textView3;
    }
}
