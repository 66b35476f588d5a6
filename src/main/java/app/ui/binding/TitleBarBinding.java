/*
 * Base binding for a title bar layout that keeps its RelativeLayout and two title text views and
 * can inflate itself from R.layout.view_wo_history_layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout appBarLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * imgNavLeft is accepted but not stored; relativeLayout, tvNavTitle and tvNavTitle2 become
     * appBarLayout, titleText and subtitleText.
     */
    public TitleBarBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imgNavLeft
        , @NonNull android.widget.RelativeLayout relativeLayout
        , @NonNull android.widget.TextView tvNavTitle
        , @NonNull android.widget.TextView tvNavTitle2) {
            super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = relativeLayout;
        this.titleText = tvNavTitle;
        this.subtitleText = tvNavTitle2;
    }
    public static final int defaultIndex = 0;

    /**
     * root and attachToRoot go straight to DataBindingUtil.inflate; with attachToRoot false, root
     * only supplies layout parameters, and the caller adds the view itself.
     */
    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_wo_history_layout, root, attachToRoot);
    }
}
