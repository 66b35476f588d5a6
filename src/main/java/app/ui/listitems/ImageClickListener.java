/*
 * Forwards a click on a list image to the binder's ImageSelectionListener, passing the image uri
 * captured when the row was bound.
 */
package app.ui.listitems;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final String imageUri;
    public final ImageItemBinder binder;

    public ImageClickListener(ImageItemBinder binder, String imageUri) {
        this.binder = binder;
        this.imageUri = imageUri;
    }

    @Override
    public final void onClick(View view) {
        binder.listener.onImageSelected(imageUri);
    }
}
