/*
 * Abstract binding base for a card holding a QR code image, a progress bar and two TextViews in
 * public final fields, each assigned once from the subclass constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TenantCardBaseBinding extends ViewDataBinding {

    public final ImageView qrCodeImage;

    public final ProgressBar progressBar;

    public final TextView codeExpiryText;

    public final TextView userNameText;

    /**
     * TenantCardBinding follows this argument order: card view, image, progress bar, then four
     * TextViews.
     */
    public TenantCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView qrCodeImage, ProgressBar progressBar, TextView codeExpiryText
        , TextView tenantFloorText, TextView tenantNameText, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.progressBar = progressBar;
        this.codeExpiryText = codeExpiryText;
        this.userNameText = userNameText;
    }


}
