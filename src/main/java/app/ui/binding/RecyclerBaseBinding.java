/*
 * Base for a layout with a button and a RecyclerView. It keeps those two views, drops the TextView
 * it receives between them, and passes the first three arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final RecyclerView recyclerView;


    public RecyclerBaseBinding(Object bindingComponent, View view, int integer, MaterialButton
            materialButton, TextView textView, RecyclerView
                                          recyclerView) {

        super(bindingComponent, view, integer);
        this.button = materialButton;
        this.recyclerView = recyclerView;
    }


}
