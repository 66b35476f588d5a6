/*
 * Receives the QR bitmap from the QR task and posts a QrCodeImageUpdater to the owning item's
 * activity, so the views change on the UI thread. It keeps the binding it was created for, and the
 * updater checks that binding's image tag against this callback.
 */
package app.home.adapters;

import android.graphics.Bitmap;

import app.ui.binding.TenantCardBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QrBitmapCallback extends y.q.b.i implements y.q.a.l
{
    public final QrCodeItem qrCodeItem;
    public final TenantCardBaseBinding binding;

    @Override
    public Object invoke(final Object object) {
        Bitmap bitmap = (Bitmap)object;
        if (bitmap == null) {
            Intrinsics.checkNotNullParameter(bitmap, "it");
            throw null;
        }
        // Views may only be touched on the UI thread, so the bitmap is handed over there. Unit is
        // returned to satisfy the one-argument function type.
        qrCodeItem.activity.runOnUiThread(new QrCodeImageUpdater(this, bitmap));
        return kotlin.Unit.INSTANCE;
    }

    public QrBitmapCallback(QrCodeItem qrCodeItem, TenantCardBaseBinding binding) {
        super(1);
        this.qrCodeItem = qrCodeItem;
        this.binding = binding;
    }
}
