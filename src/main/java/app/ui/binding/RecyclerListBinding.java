/*
 * Abstract binding for a list screen. It exposes a retry button, a progress spinner, the
 * RecyclerView and two text views. The constructor stores each view exactly as given, and there is
 * no state beyond these final references.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRetry;
    @NonNull
    public final android.widget.ProgressBar progressCircular;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvMessage;
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnRetry
        , android.widget.ProgressBar progressCircular
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvMessage
        ) {
        // The local field count goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.progressCircular = progressCircular;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvMessage = tvMessage;
    }
}
