/*
 * Binds a search screen layout whose slot 0 root ConstraintLayout goes to the AlphabetIndexBinding
 * superclass along with the search field, progress bar, list and index view. No root view field is
 * kept here; the superclass's clRoot has its tag cleared instead. The dirty-flag methods track one
 * flag, which h() sets to 0x1 before calling super.m().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.elsavo.sdk.customcontrols.indexer.AlphabetIndexView;

public class SearchIndexBinding extends AlphabetIndexBinding {

    /**
     * Slots 1 to 4 hold the EditText, ProgressBar, RecyclerView and AlphabetIndexView, in the
     * order the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_view, 1);
        sViewsWithIds.put(R.id.progress_circular_latest, 2);
        sViewsWithIds.put(R.id.rv_tenant_detail, 3);
        sViewsWithIds.put(R.id.alphabet_index, 4);
    }

    public SearchIndexBinding(d0.m.c bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private SearchIndexBinding(d0.m.c bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the index view from slot 4 is passed first and
        // the list from slot 3 last.
        super(bindingComponent, root, 0
                , (AlphabetIndexView) bindings[4]
                , (EditText) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invoked after the root and the binding tag are set, so the flag reflects a fully wired
        // binding.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flag is tested; nothing else is consulted.
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.m();
    }
}
