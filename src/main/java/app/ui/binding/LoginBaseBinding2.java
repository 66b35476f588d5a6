/*
 * Base for the login screen binding. It keeps the container, the login button, its progress bar
 * and the powered-by image, and adds an OAuthViewModel item that subclasses set through setItem.
 * The first ConstraintLayout argument and the first ImageView argument are accepted but not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.oauth.viewmodel.OAuthViewModel;

public abstract class LoginBaseBinding2 extends ViewDataBinding {

    /**
     * Public and mutable; the subclass's setItem writes it before marking the binding dirty.
     */
    public OAuthViewModel item;
    public final ConstraintLayout container;
    public final MaterialButton loginButton;
    public final ProgressBar loginProgress;
    public final ImageView poweredByIv;


    public LoginBaseBinding2(Object bindingComponent, View view, int
            integer, ConstraintLayout
                                      ConstraintLayout, ConstraintLayout
                                      container, ImageView
                                      ImageView, MaterialButton
                                      loginButton, ProgressBar
                                      progressBar, ImageView
                                      tunnerIv) {

        super(bindingComponent, view, integer);
        this.container = container;
        this.loginButton = loginButton;
        this.loginProgress = progressBar;
        this.poweredByIv = tunnerIv;
    }

    public abstract void setItem(OAuthViewModel viewModel);
}
