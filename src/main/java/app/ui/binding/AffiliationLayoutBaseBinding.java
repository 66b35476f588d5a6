/*
 * Abstract binding base for a screen built from a status image, a name label, a scroll view with a
 * RecyclerView, radio and button rows, a progress bar, and three nested bindings for no-internet,
 * error and toolbar sections. A subclass constructor passes every view in once, and the fields are
 * final, so none can be swapped later. The one abstract method, setRequestModel, is where a
 * subclass receives its ConfigViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.portal.login.ConfigViewModel;

public abstract class AffiliationLayoutBaseBinding extends ViewDataBinding {

    public final ImageView statusImage;

    public final TextView affiliationNameText;

    /**
     * This field, errorLayout and toolbarLayout hold binding objects rather than views, so their
     * own views are reached through those bindings' fields.
     */
    public final NoInternetLayoutBinding noInternetLayout;

    public final LinearLayout affiliationLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ScrollView scrollView;

    public final SomeErrorBaseBinding errorLayout;

    public final LinearLayout buttonsLayout;

    public final LinearLayout radioLayout;

    public final RequestToolbarBinding toolbarLayout;

    public AffiliationLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, ImageView statusImage, TextView affiliationNameText, ConstraintLayout rootLayout
        , NoInternetLayoutBinding noInternetLayout, LinearLayout affiliationLayout, ProgressBar progressBar
        , RecyclerView recyclerView, ScrollView scrollView, SomeErrorBaseBinding errorLayout
        , LinearLayout buttonsLayout, LinearLayout radioLayout, RequestToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.affiliationNameText = affiliationNameText;
        this.noInternetLayout = noInternetLayout;
        this.affiliationLayout = affiliationLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.errorLayout = errorLayout;
        this.buttonsLayout = buttonsLayout;
        this.radioLayout = radioLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Declared without a body; each concrete subclass decides how the ConfigViewModel it receives
     * drives the views.
     */
    public abstract void setRequestModel(ConfigViewModel requestModel);

}
