/*
 * Abstract binding for a group of option buttons inside a RelativeLayout. It has an mState field
 * for a HeroViewModel that a subclass receives through setState. The buttons and container are
 * stored once from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StateButtonsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOptionEight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOptionFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOptionFour;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOptionExtra;
    public app.portal.login.HeroViewModel mState;
    /**
     * A subclass must pass views in this exact order; the three buttons come first and the extra
     * button last.
     */
    public StateButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnOptionEight
        , androidx.appcompat.widget.AppCompatButton btnOptionFive
        , android.widget.RelativeLayout container
        , android.widget.LinearLayout customLayout
        , androidx.appcompat.widget.AppCompatButton btnOptionFour
        , androidx.appcompat.widget.AppCompatButton btnOptionExtra
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOptionEight = btnOptionEight;
        this.btnOptionFive = btnOptionFive;
        this.container = container;
        this.btnOptionFour = btnOptionFour;
        this.btnOptionExtra = btnOptionExtra;
    }

    /**
     * The argument may be null, as the annotation allows.
     */
    public abstract void setState(@Nullable app.portal.login.HeroViewModel State);
}
