/*
 * Keeps a business list row's two text views, status icon and root layout as public final fields.
 * Each is copied straight from its constructor argument after the first three arguments go to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView businessAddressListTv;
    @NonNull
    public final TextView businessNameListTv;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout root;
    public BusinessItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView businessAddressListTv, TextView businessNameListTv, ImageView ivBusinessSelection
    , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessAddressListTv = businessAddressListTv;
        this.businessNameListTv = businessNameListTv;
        // This field takes the argument named ivBusinessSelection, the third view argument.
        this.statusIcon = ivBusinessSelection;
        // The parameter root shadows this field, so the assignment needs this.root.
        this.root = root;
    }
}
