/*
 * Runs on the UI thread to switch a card from loading to ready: it hides the progress bar, shows
 * the expiry time and user name, and sets the QR bitmap. It acts only while the card's image view
 * still carries, as its tag, the callback that produced this bitmap.
 */
package app.home.adapters;

import android.view.View;
import android.graphics.Bitmap;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.angussystems.ola.R;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeImageUpdater implements Runnable
{
    public final QrBitmapCallback owner;
    public final Bitmap bitmap;

    public QrCodeImageUpdater(QrBitmapCallback qrBitmapCallback, Bitmap bitmap) {
        super();
        owner = qrBitmapCallback;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // A card bound again since this task started shows the newer person's code instead.
        if (owner.binding.qrCodeImage.getTag(R.id.iv_qr_code) != owner) {
            return;
        }
        ProgressBar progressBar = owner.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "dataBinding.progressCircular");
        progressBar.setVisibility(View.GONE);
        TextView expiryView = owner.binding.codeExpiryText;
        Intrinsics.checkNotNullExpressionValue(expiryView, "dataBinding.tvCodeExpiryTime");
        expiryView.setVisibility(View.VISIBLE);
        TextView userNameView = owner.binding.userNameText;
        Intrinsics.checkNotNullExpressionValue(userNameView, "dataBinding.tvUserName");
        userNameView.setVisibility(View.VISIBLE);
        // The bitmap was generated from the card's security code with 400 passed as the size
        // argument.
        owner.binding.qrCodeImage.setImageBitmap(bitmap);
    }
}
