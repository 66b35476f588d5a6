/*
 * Shows the outcome of a check-in on the scan fragment and logs a matching QR code status event.
 * The person's isSuccess value picks one of three paths: true gives a check-out thank-you or a
 * welcome, false picks the message from the fail reason, and null is treated as a connection
 * error. Every path ends by hiding the progress view and revealing the status container, so run
 * must execute on the main thread, as Android view changes require.
 */
package app.scan;

import android.view.View;
import android.view.ViewGroup;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.STATUS;
import com.elsavo.sdk.common.models.onescreen.response.EntryPerson;

import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusRunnable implements Runnable {

    public final ScanFragment fragment;
    /**
     * run calls isSuccess on this first, so a null person throws NullPointerException before
     * anything is shown.
     */
    public final EntryPerson person;

    public ShowStatusRunnable(ScanFragment fragment, EntryPerson person) {
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public final void run() {
        // isSuccess returns a Boolean that can be null, so it is compared with areEqual rather
        // than unboxed, because unboxing a null would throw.
        Boolean success = person.isSuccess();
        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "success");
            // The entry type is compared against the enum constant's name. An entry type of
            // CHECKED_OUT gets the thank-you text with the person's name, and any other entry type
            // gets the welcome with the space name.
            if (Intrinsics.areEqual(person.getEntryType(), STATUS.CHECKED_OUT.name())) {
                ScanFragment.showStatus(fragment, R.drawable.ic_status_success, (String) null,
                        fragment.getString(R.string.text_message_thank_you, person.getPersonName()),
                        fragment.getString(R.string.checkout_status_message), (String) null, 18);
            } else {
                ScanFragment.showStatus(fragment, R.drawable.ic_status_success,
                        fragment.getString(R.string.text_message_successful),
                        fragment.getString(R.string.text_message_welcome, person.getPersonName()),
                        person.getSpaceName(), (String) null, 16);
            }
        } else {
            AnalyticsManager analyticsManager;
            if (Intrinsics.areEqual(success, Boolean.FALSE)) {
                String failReason = person.getFailReason();
                // Fail reasons are matched by enum name in order. A reason that matches none of
                // them, including null, falls through to the generic unsuccessful message with the
                // person's detail text.
                if (Intrinsics.areEqual(failReason, STATUS.NO_RESERVATION.name())) {
                    ScanFragment.showStatus(fragment, R.drawable.ic_status_unsuccessful,
                            fragment.getString(R.string.reservation_denied_error),
                            person.getPersonName(),
                            person.getSpaceName(), (String) null, 16);
                    (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "fail");
                } else if (Intrinsics.areEqual(failReason, STATUS.NOT_APPROVED.name())) {
                    ScanFragment.showStatus(fragment, R.drawable.ic_status_unsuccessful,
                            fragment.getString(R.string.text_message_not_authorized),
                            person.getPersonName(), person.getSpaceName(), (String) null, 16);
                    (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "not approved");
                } else if (Intrinsics.areEqual(failReason, STATUS.ASSESSMENT_FAIL.name())) {
                    // The assessment branches pass a fifth detail text as the status comment.
                    fragment.showStatus(R.drawable.ic_status_unsuccessful,
                            fragment.getString(R.string.text_message_unsuccessful),
                            person.getPersonName(), person.getSpaceName(),
                            fragment.getString(R.string.text_message_assessment_fail));
                    (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "fail");
                } else if (Intrinsics.areEqual(failReason, STATUS.ASSESSMENT_INCOMPLETE.name())) {
                    fragment.showStatus(R.drawable.ic_status_unsuccessful,
                            fragment.getString(R.string.text_message_unsuccessful),
                            person.getPersonName(), person.getSpaceName(),
                            fragment.getString(R.string.text_message_assessment_incomplete));
                    (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "fail");
                } else {
                    ScanFragment.showStatus(fragment, R.drawable.ic_status_unsuccessful,
                            fragment.getString(R.string.text_message_unsuccessful),
                            person.getPersonName(), person.getSpaceName(), person.getDetail(), 16);
                    (new AnalyticsManager()).logQrCodeStatus("QR_CODE_EVENTS", "fail");
                }
            } else {
                // Reached only when isSuccess is null; the message uses no field of the person.
                String volatileStatus = fragment.getString(R.string.generic_error_message_scan);

                ScanFragment.showStatus(fragment, R.drawable.ic_status_no_connection,
                        fragment.getString(R.string.generic_error_message_try_again),
                        volatileStatus, (String) null, (String) null, 24);
                analyticsManager = new AnalyticsManager();
                analyticsManager.logQrCodeStatus("QR_CODE_EVENTS", "error");
            }
        }

        // Runs after every branch, so the progress view that ScanResultObserver showed is hidden
        // and the filled-in status becomes visible whatever the outcome.
        ViewGroup progressView = ScanFragment.getBinding(this.fragment).progressView;
        Intrinsics.checkExpressionValueIsNotNull(progressView, "binding.progressView");
        progressView.setVisibility(View.GONE);

        ViewGroup statusView = ScanFragment.getBinding(fragment).statusCheckInContainer;
        Intrinsics.checkExpressionValueIsNotNull(statusView, "binding.statusView");
        statusView.setVisibility(View.VISIBLE);
    }
}
