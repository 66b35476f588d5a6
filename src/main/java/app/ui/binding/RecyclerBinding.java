/*
 * Holds a RecyclerView and a ProgressBar as final fields, set once in the constructor after the
 * component, the root view and the int argument go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView, ProgressBar progressBar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
