/*
 * Holds the two text views of a card layout as final fields, set once in the constructor after
 * ViewDataBinding receives the component, the root view and the int argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    public final TextView cardCode;
    public final TextView cardId;

    public CardInfoBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cardCode = textView;
        this.cardId = textView2;
    }
}
