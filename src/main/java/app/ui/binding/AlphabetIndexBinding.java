/*
 * Declares the abstract data-binding holder for a screen that pairs an alphabet index with a
 * search field, a progress bar and a recycler view inside a constraint layout. A subclass maps the
 * views and hands them to the constructor, which only stores them as final fields. inflate builds
 * the binding for one fixed layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavo.sdk.customcontrols.indexer.AlphabetIndexView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.angussystems.ola.R;

public abstract class AlphabetIndexBinding extends ViewDataBinding {
    public static final int sIncludeIndex = 0;
    public final AlphabetIndexView alphabetIndex;
    public final EditText etSearch;
    public final ConstraintLayout clRoot;
    public final ProgressBar progressBar;
    public final RecyclerView rvList;

    public AlphabetIndexBinding(Object bindingComponent, View root, int localFieldCount
            , AlphabetIndexView alphabetIndex
            , EditText etSearch
            , ConstraintLayout clRoot
            , ProgressBar progressBar
            , RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alphabetIndex = alphabetIndex;
        this.etSearch = etSearch;
        this.clRoot = clRoot;
        this.progressBar = progressBar;
        this.rvList = rvList;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it; with true it is added as a child of root.
     */
    public static AlphabetIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_property_tenant_selection, root, attachToRoot);
    }
}
