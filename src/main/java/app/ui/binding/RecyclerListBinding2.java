/*
 * Abstract binding holding a continue button and a recycler view. The constructor passes the
 * mapping arguments to ViewDataBinding and keeps the button and the list as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final MaterialButton btnContinue;
    public final RecyclerView rvList;

    public RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
            , MaterialButton btnContinue
            , TextView tvLetter
            , RecyclerView rvList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.rvList = rvList;
    }
}
