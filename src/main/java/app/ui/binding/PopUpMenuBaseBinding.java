package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.portal.login.HeroViewModel;

/**
 * Base for the home pop-up menu (home_menu_view). Including bindings hold that layout as a
 * StateButtonsBinding, so this extends it and names its four buttons by their slots.
 */
public abstract class PopUpMenuBaseBinding extends StateButtonsBinding {

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final AppCompatButton fourthButton;

    public PopUpMenuBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton fourthButton, AppCompatButton firstButton, RelativeLayout container
        , LinearLayout customLayout, AppCompatButton secondButton, AppCompatButton thirdButton) {
        super(bindingComponent, root, localFieldCount, fourthButton, firstButton, container, customLayout,
                secondButton, thirdButton);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public abstract void bindState(HeroViewModel state);

    @Override
    public void setState(HeroViewModel state) {
        bindState(state);
    }
}
