/*
 * A Glide request listener that hides a progress bar once an image request ends, whether it loaded
 * or failed; a null bar is tolerated.
 */
package app.environment;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressBarHider implements RequestListener<Drawable> {
    public final ProgressBar $progressBar;

    public ProgressBarHider(ProgressBar progressBar) {
        this.$progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        ProgressBar progressBar = this.$progressBar;
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to handle the failure as usual, such as showing an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        ProgressBar progressBar = this.$progressBar;
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still place the loaded drawable into the target.
        return false;
    }
}
