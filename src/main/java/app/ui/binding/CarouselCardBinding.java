/*
 * Keeps the image view and progress bar of a carousel card as final fields, filled once by the
 * constructor after the component, the root view and the int argument go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CarouselCardBinding extends ViewDataBinding {

    public final ImageView carouselImage;

    public final ProgressBar progressBar;

    public CarouselCardBinding(Object obj, View view, int i, MaterialCardView carouselCard, ImageView imageView, ProgressBar progressBar) {
        super(obj, view, i);
        this.carouselImage = imageView;
        this.progressBar = progressBar;
    }
}
