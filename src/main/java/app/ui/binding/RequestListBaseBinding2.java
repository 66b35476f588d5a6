/*
 * Abstract ViewDataBinding base that stores sixteen constructor arguments in public final fields
 * for subclasses and callers. The arguments are views plus the included NoRequestsBaseBinding,
 * SomeErrorBaseBinding and RequestToolbarBinding. The constructor's parameter names do not match
 * the fields they fill, so the field declarations show what each position means.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class RequestListBaseBinding2 extends ViewDataBinding {
    
    public static final int NO_VALUE = 0;
    
    public final MaterialButton btnNew;
    
    public final ImageView iconImage;
    
    public final ImageView imageView;
    
    /**
     * Positions map as follows: actionButton to btnNew, progressBar to newReservationProgress,
     * contentLayout to noInternetLayout, loadingProgress to progressCircular, itemList to
     * rvReservations, leftContainer to someErrorLayout, rightContainer to statusBackgroundMocker,
     * titleText to tvDate and messageText to tvNoReservations. Every argument after
     * localFieldCount is kept.
     */
    public RequestListBaseBinding2(final Object bindingComponent, View root, final int localFieldCount, final MaterialButton actionButton, final ImageView iconImage, final ImageView imageView, final ProgressBar progressBar, NoRequestsBaseBinding noInternetBinding, final LinearLayout contentLayout, final LinearLayout footerLayout, final ProgressBar loadingProgress, final RecyclerView itemList, SomeErrorBaseBinding someErrorBinding, final LinearLayout leftContainer, final LinearLayout rightContainer, final SwipeRefreshLayout refreshLayout, RequestToolbarBinding toolbarBinding, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.btnNew = actionButton;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.newReservationProgress = progressBar;
        this.noInternet = noInternetBinding;
        this.noInternetLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressCircular = loadingProgress;
        this.rvReservations = itemList;
        this.someError = someErrorBinding;
        this.someErrorLayout = leftContainer;
        this.statusBackgroundMocker = rightContainer;
        this.swipeRefreshView = refreshLayout;
        this.toolbar = toolbarBinding;
        this.tvDate = titleText;
        this.tvNoReservations = messageText;
    }
    
    
    public final LinearLayout noInternetLayout;
    
    public final LinearLayout footerLayout;
    
    public final LinearLayout someErrorLayout;
    
    public final LinearLayout statusBackgroundMocker;
    
    /**
     * An included binding, separate from noInternetLayout, which is a plain LinearLayout.
     */
    public final NoRequestsBaseBinding noInternet;
    
    /**
     * Filled from the eighth argument, loadingProgress; the other ProgressBar,
     * newReservationProgress, takes the fourth.
     */
    public final ProgressBar progressCircular;
    
    public final ProgressBar newReservationProgress;
    
    public final RecyclerView rvReservations;
    
    /**
     * Also an included binding, separate from the LinearLayout field someErrorLayout.
     */
    public final SomeErrorBaseBinding someError;
    
    public final SwipeRefreshLayout swipeRefreshView;
    
    public final RequestToolbarBinding toolbar;
    
    public final TextView tvNoReservations;
    
    public final TextView tvDate;
}
