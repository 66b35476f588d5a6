/*
 * Abstract binding for a location row. It keeps the change button and two text views, plus an
 * mLocation field that concrete subclasses fill through setLocation and read when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton btnLocationChange;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView subtitle;
    /**
     * Written only through setLocation in the subclass shown, and it may be null.
     * LocationItemBinding reads it once per binding pass.
     */
    public app.ui.attachments.AttachmentViewModel mLocation;
    public LocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnLocationChange
        , android.widget.TextView title
        , android.widget.TextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocationChange = btnLocationChange;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setLocation(@Nullable app.ui.attachments.AttachmentViewModel Location);
}
