/*
 * Binds a person's QR code card. The valid-until timestamp is reformatted for display, first and
 * last name are joined, and the security code goes to a QrCodeTask launched as a coroutine job.
 * The task reports through a QrBitmapCallback, whose updater later fills the image on the
 * activity's UI thread. The image view's tag links each card to its newest callback, so results
 * from an older bind are dropped.
 */
package app.home.adapters;

import android.app.Activity;
import android.widget.TextView;

import b0.a.z;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onescreen.response.PersonQRCodeInfo;

import app.common.BaseListAdapter;
import app.common.QrCodeTask;
import app.coroutine.IoUseCaseJob;
import app.ui.binding.TenantCardBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class QrCodeItem extends BaseListAdapter
{
    /**
     * QrBitmapCallback uses this activity to post image updates back to the UI thread.
     */
    public final Activity activity;

    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        PersonQRCodeInfo personQRCodeInfo = (PersonQRCodeInfo)listItem;
        TenantCardBaseBinding tenantCardBaseBinding = (TenantCardBaseBinding)dataBinding;
        if (personQRCodeInfo == null) {
            Intrinsics.checkNotNullParameter(personQRCodeInfo, "listItem");
            throw null;
        }
        if (tenantCardBaseBinding == null) {
            Intrinsics.checkNotNullParameter(tenantCardBaseBinding, "dataBinding");
            throw null;
        }
        TextView textView = tenantCardBaseBinding.codeExpiryText;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvCodeExpiryTime");
        // A null validUntil fails the bind before any text is set.
        String validUntil = personQRCodeInfo.getValidUntil();
        if (validUntil == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String date = validUntil;
        if ("yyyy-MM-dd'T'HH:mm:ss" == null) {
            Intrinsics.checkNotNullParameter(null, "parsePattern");
            throw null;
        }
        // Converts the year-first timestamp with a T separator into month/day/year followed by a
        // space and 24-hour time. Both formats use the device's default time zone, so the clock
        // time is not shifted.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date parsedDate;
        try {
            parsedDate = parser.parse(date);
        } catch (ParseException e) {
            // A malformed timestamp is rethrown as the original checked ParseException and escapes
            // onBindItem.
            throw sneakyThrow(e);
        }
        String format = formatter.format(parsedDate);
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(parser.parse(date))");
        textView.setText(format);
        TextView userNameView = tenantCardBaseBinding.userNameText;
        Intrinsics.checkNotNullExpressionValue(userNameView, "dataBinding.tvUserName");
        // A null first or last name shows as the text "null", because both values go through
        // string concatenation.
        userNameView.setText(new StringBuilder(Intrinsics.stringPlus(personQRCodeInfo.getFirstName(), " ")).append(personQRCodeInfo.getLastName()).toString());

        String securityCode = personQRCodeInfo.getSecurityCode();
        if (securityCode == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Every bind starts a new task. The callback keeps this binding and the activity until the
        // bitmap arrives; the image remembers the latest one, so a recycled card takes only its own.
        QrBitmapCallback task = new QrBitmapCallback(this, tenantCardBaseBinding);
        tenantCardBaseBinding.qrCodeImage.setTag(R.id.iv_qr_code, task);
        // The task receives the code, 400 and the callback, and it delivers its bitmap to that
        // callback.
        QrCodeTask qrCodeTask = new QrCodeTask(securityCode, 400, task);
        // Each bind launches its own job. Earlier jobs are not cancelled; they finish into
        // callbacks that the tag check then ignores.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(z.b), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IoUseCaseJob(qrCodeTask));
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        PersonQRCodeInfo personQRCodeInfo = (PersonQRCodeInfo) listItem;
        if (personQRCodeInfo != null) {
            // A non-null item returns at once; only a null item reaches the failing check.
            return;
        }
        Intrinsics.checkNotNullParameter(null, "listItem");
        throw null;
    }

    public QrCodeItem(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qr_code_carousel_item;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the original exception propagate as it is, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
