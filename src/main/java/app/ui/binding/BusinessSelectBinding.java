/*
 * Abstract data-binding holder for a business search-and-select layout, exposing six views as
 * final fields that are set once in the constructor. The concrete subclass maps the inflated
 * layout's views and passes them in this constructor's parameter order, so the two must stay in
 * step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BusinessSelectBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton businessCancelBtn;

    @NonNull
    public final TextInputEditText etSearchViewText;

    @NonNull
    public final ConstraintLayout layoutEmptyListHolder;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressCircularLatest;

    @NonNull
    public final RecyclerView rvBusinessSelection;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it for its table of observed fields;
     * the concrete subclass passes 0. Arguments are positional, so each view must arrive at
     * exactly this position.
     */
    public BusinessSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton cancelButton, ImageView businessPicture
            , TextInputLayout searchLayout, TextInputEditText searchEditText
            , ConstraintLayout emptyListHolder, ConstraintLayout rootLayout, ProgressBar progressBar
            , RecyclerView businessRecyclerView, TextView authorizedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessCancelBtn = cancelButton;
        this.etSearchViewText = searchEditText;
        this.layoutEmptyListHolder = emptyListHolder;
        this.rootLayout = rootLayout;
        this.progressCircularLatest = progressBar;
        this.rvBusinessSelection = businessRecyclerView;
    }

}
