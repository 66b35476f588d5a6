/*
 * Abstract binding base holding a progress bar, a RecyclerView, a MaterialButton and a TextView in
 * public final fields, set once from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerRetryBaseBinding extends ViewDataBinding {

    public final ProgressBar progressCircularLatest;

    public final RecyclerView contentRecycler;

    public final MaterialButton backButton;

    public final TextView tvSpaceText;

    /**
     * Field names differ from parameter names: backButton receives retryButton, contentRecycler
     * receives itemsList, and tvSpaceText receives messageText.
     */
    public RecyclerRetryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, RecyclerView itemsList, MaterialButton retryButton
        , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressCircularLatest = progressBar;
        this.contentRecycler = itemsList;
        this.backButton = retryButton;
        this.tvSpaceText = messageText;
    }


}
