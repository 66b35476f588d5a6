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

/**
 * Abstract base with thirteen view fields and three included bindings: toolbar, no-internet and
 * error.
 */
public abstract class RequestListBaseBinding2 extends ViewDataBinding {
    
    /**
     * Compile-time constant. Java copies 0 into each class that reads it, so those classes must be
     * rebuilt if it changes.
     */
    public static final int NO_VALUE = 0;
    
    public final MaterialButton actionButton;
    
    public final ImageView iconImage;
    
    public final ImageView imageView;
    
    /**
     * Every argument is stored as passed, and none is checked for null. A null argument leaves the
     * matching field null.
     */
    public RequestListBaseBinding2(final Object bindingComponent, View root, final int localFieldCount, final MaterialButton actionButton, final ImageView iconImage, final ImageView imageView, final ProgressBar progressBar, NoRequestsBaseBinding noInternetBinding, final LinearLayout contentLayout, final LinearLayout footerLayout, final ProgressBar loadingProgress, final RecyclerView itemList, SomeErrorBaseBinding someErrorBinding, final LinearLayout leftContainer, final LinearLayout rightContainer, final SwipeRefreshLayout refreshLayout, RequestToolbarBinding toolbarBinding, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.noInternetBinding = noInternetBinding;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
        this.someErrorBinding = someErrorBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    
    
    /**
     * Declared after the constructor; as blank finals each must be set exactly once there.
     */
    public final LinearLayout contentLayout;
    
    public final LinearLayout footerLayout;
    
    public final LinearLayout leftContainer;
    
    public final LinearLayout rightContainer;
    
    public final NoRequestsBaseBinding noInternetBinding;
    
    public final ProgressBar loadingProgress;
    
    public final ProgressBar progressBar;
    
    public final RecyclerView itemList;
    
    public final SomeErrorBaseBinding someErrorBinding;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final RequestToolbarBinding toolbarBinding;
    
    public final TextView messageText;
    
    public final TextView titleText;
}
