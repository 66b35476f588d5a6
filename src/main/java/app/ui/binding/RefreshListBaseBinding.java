/*
 * Abstract ViewDataBinding base that keeps a RecyclerView, a SwipeRefreshLayout, a TextView, two
 * LinearLayouts and an included RequestToolbarBinding in public final fields. KeysListBinding is
 * one subclass that uses it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    
    public final RecyclerView cardList;
    
    public final SwipeRefreshLayout keysPullRefresh;
    
    public final TextView noMobileId;
    
    /**
     * Arguments are positional: the fifth, emptyStateLayout, and the sixth,
     * statusBackgroundMocker, are both LinearLayouts, so swapping them compiles but binds the
     * wrong views.
     */
    public RefreshListBaseBinding(final Object bindingComponent, View root, final int localFieldCount, final RecyclerView cardList, final SwipeRefreshLayout keysPullRefresh, final TextView noMobileId, final ConstraintLayout parentConstraintLayout, final LinearLayout emptyStateLayout, final LinearLayout statusBackgroundMocker, final RequestToolbarBinding toolbarLayout, final ProgressBar vProgressCircular) {
        super(bindingComponent, root, localFieldCount);
        this.cardList = cardList;
        this.keysPullRefresh = keysPullRefresh;
        this.noMobileId = noMobileId;
        this.emptyStateLayout = emptyStateLayout;
        this.statusBackgroundMocker = statusBackgroundMocker;
        this.toolbarLayout = toolbarLayout;
    }
    
    
    public final LinearLayout emptyStateLayout;
    
    public final LinearLayout statusBackgroundMocker;
    
    /**
     * Holds an included binding rather than a view; KeysListBinding calls its d(), f() and h()
     * alongside its own.
     */
    public final RequestToolbarBinding toolbarLayout;
}
