/*
 * Base binding for the time selection screen. It keeps its layouts and four binding-typed fields
 * (toolbar, time range, no-internet and some-error) as fields, and inflate builds it from
 * R.layout.fragment_time_selection. The constructor takes eleven arguments and stores ten, leaving
 * out progressCircular. Most fields are renamed from their parameters; for example, addresses
 * becomes baseLayout, linearLayout3 becomes contentLayout and loadingLayout becomes
 * someErrorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class RequestTimeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout baseLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseParentLayout;
    @NonNull
    public final TimeRangeBaseBinding layoutTimeSelection;
    @NonNull
    public final NoRequestsBaseBinding noInternet;
    @NonNull
    public final android.widget.LinearLayout noInternetLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final SomeErrorBaseBinding someError;
    @NonNull
    public final android.widget.LinearLayout someErrorLayout;
    @NonNull
    public final android.widget.LinearLayout statusBackgroundMocker;
    @NonNull
    public final RequestToolbarBinding toolbar;

    /**
     * Three parameters are plain LinearLayouts in a row (linearLayout2, linearLayout3 and, after
     * progressCircular, loadingLayout), so a swapped slot still compiles and lands in the wrong
     * field.
     */
    public RequestTimeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout addresses
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout baseParentLayout
        , @NonNull TimeRangeBaseBinding includeDate
        , @NonNull NoRequestsBaseBinding includeNoInternet
        , @NonNull android.widget.LinearLayout linearLayout2
        , @NonNull android.widget.LinearLayout linearLayout3
        , @NonNull android.widget.ProgressBar progressCircular
        , @NonNull SomeErrorBaseBinding includeSomeError
        , @NonNull android.widget.LinearLayout loadingLayout
        , @NonNull android.widget.LinearLayout statusBackgroundMocker
        , @NonNull RequestToolbarBinding requestToolbar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = addresses;
        this.baseParentLayout = baseParentLayout;
        this.layoutTimeSelection = includeDate;
        this.noInternet = includeNoInternet;
        this.noInternetLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.someError = includeSomeError;
        this.someErrorLayout = loadingLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbar = requestToolbar;
    }

    public static final int defaultIndex = 0;

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * container itself. The generic return type turns the assignment into a cast, so the layout's
     * binding must be a RequestTimeBinding.
     */
    public static RequestTimeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_time_selection, null, false);
    }
}
