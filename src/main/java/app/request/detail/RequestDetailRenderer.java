/*
 * Renders a service request's details into the detail activity's view binding whenever an observed
 * API response arrives. onChanged takes a success payload and fills the header, submitted date,
 * address, description, status text and icon and optional completion fields. It then rebuilds one
 * inflated row per work-order history entry. Error responses only hide the progress indicator.
 * Every timestamp passes through formatDate, which reformats the server's ISO-like pattern into a
 * short display pattern.
 */
package app.request.detail;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.request.details.RequestItemDetailActivity;
import com.elsavo.experience.utils.enums.REQUEST_STATUS;
import com.elsavo.sdk.common.models.experience.response.wodetails.ServiceRequestDetail;
import com.elsavo.sdk.common.models.experience.response.wodetails.WorkOrderHistory;

import androidx.lifecycle.Observer;

import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;
import app.ui.binding.TitleBarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import y.n.f;
import y.v.i;

public final class RequestDetailRenderer<T> implements Observer {
    /**
     * Every render step writes to this activity's binding, resources, layout inflater and progress
     * indicator.
     */
    public final RequestItemDetailActivity activity;

    public RequestDetailRenderer(RequestItemDetailActivity requestItemDetailActivity) {
        this.activity = requestItemDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // Assumes the observed data only ever emits ApiResponse values; anything else fails this
        // cast.
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiSuccessResponse) {
            ServiceRequestDetail detail = (ServiceRequestDetail) ((ApiSuccessResponse) response).data;
            // Clears rows left by an earlier emission, so each successful update rebuilds the
            // history list instead of appending to it.
            this.activity.binding.historyContainer.removeAllViews();
            TextView detailLabel = this.activity.binding.tvLblDetail;
            detailLabel.setText(this.activity.getResources().getString(R.string.lbl_details));
            TextView historyLabel = this.activity.binding.tvLblHistory;
            historyLabel.setText(this.activity.getResources().getString(R.string.text_history));
            TextView completeByLabel = this.activity.binding.tvLblCompleteBy;
            completeByLabel.setText(this.activity.getResources().getString(R.string.text_completed_by));
            TextView titleView = this.activity.binding.tvReqDetailTitle;
            titleView.setText(detail.getRequestTypeDescription());
            TextView refNumberView = this.activity.binding.tvReqDetailRefNumber;
            refNumberView.setText(detail.getWorkOrderRefNum());
            TextView nameView = this.activity.binding.tvReqDetailName;
            nameView.setText(detail.getRequesterName());
            TextView dateTimeView = this.activity.binding.tvReqDetailDateTime;
            StringBuilder builder = new StringBuilder().append(this.activity.getString(R.string.submitted));
            String requestDate = detail.getRequestDate();
            // The localized "submitted" label is prefixed to the request date, and a null request
            // date skips formatDate entirely.
            dateTimeView.setText(builder.append(requestDate != null
                    ? formatDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), requestDate,
                    new SimpleDateFormat("MMM d yyyy - hh:mma")) : null)
                    .toString());
            TextView addressView = this.activity.binding.tvReqDetailAddress;
            // Throws NullPointerException when the activity has no experience view model, before
            // any address text is set.
            Objects.requireNonNull(this.activity.getExperienceViewModel());
            // building-floor-suite, skipping blank parts
            String address;
            // Joins building, floor and suite with dashes, adding a dash only after a non-empty
            // address; building B, floor 3 and suite 12 give B-3-12, and with the building skipped
            // they give 3-12.
            String buildingName = detail.getBuildingName();
            if (buildingName != null && !i.n(buildingName)) {
                address = String.valueOf(detail.getBuildingName());
            } else {
                address = "";
            }
            String floor = detail.getFloor();
            if (floor != null && !i.n(floor)) {
                address = new StringBuilder().append(address).append(address.isEmpty() ? "" : "-").append(detail.getFloor()).toString();
            }
            String suite = detail.getSuite();
            addressView.setText(suite != null && !i.n(suite)
                    ? new StringBuilder().append(address).append(address.isEmpty() ? "" : "-").append(detail.getSuite()).toString() : address);
            TextView descriptionView = this.activity.binding.tvReqDetailDesc;
            descriptionView.setText(detail.getDescription());
            ImageView locationImage = this.activity.binding.imgLocation;
            locationImage.setVisibility(View.VISIBLE);
            TextView statusView = this.activity.binding.tvStatus;
            String status = detail.getStatus();
            // getStatus must return non-null here, since toUpperCase is called on it without a
            // check.
            String upperCase = status.toUpperCase();
            statusView.setText(upperCase);
            Integer statusCode = detail.getStatusCode();
            int statusIcon;
            // Codes are compared in a fixed order: open, in progress, delayed, declined,
            // cancelled. Any other code, including a null one, falls into the final branch.
            if (statusCode != null && statusCode.intValue() == REQUEST_STATUS.STATUS_OPEN.getStatus()) {
                statusIcon = R.drawable.ic_circle_open_large;
            } else if (statusCode != null && statusCode.intValue() == REQUEST_STATUS.STATUS_INPROGRESS.getStatus()) {
                statusIcon = R.drawable.ic_circle_inprogress_large;
            } else if (statusCode != null && statusCode.intValue() == REQUEST_STATUS.STATUS_DELAYED.getStatus()) {
                statusIcon = R.drawable.ic_circle_delayed_large;
            } else if (statusCode != null && statusCode.intValue() == REQUEST_STATUS.STATUS_DECLINED.getStatus()) {
                statusIcon = R.drawable.ic_circle_declined_large;
            } else if (statusCode != null && statusCode.intValue() == REQUEST_STATUS.STATUS_CANCELLED.getStatus()) {
                // Cancelled is the only matched status that uses the small icon, and, like the
                // final branch, it hides vStatus.
                statusIcon = R.drawable.ic_circle_cancelled_small;
                RelativeLayout relativeLayout = this.activity.binding.vStatus;
                relativeLayout.setVisibility(View.GONE);
            } else {
                Integer completedStatusCode = detail.getStatusCode();
                // Only codes at or above the complete value reveal the completion fields; lower
                // unmatched codes or a null code still get the complete icon but leave these views
                // untouched.
                if (completedStatusCode != null && completedStatusCode.intValue() >= REQUEST_STATUS.STATUS_COMPLETE.getStatus()) {
                    TextView statusDateView = this.activity.binding.tvReqStatusDate;
                    statusDateView.setVisibility(View.VISIBLE);
                    TextView requesterNameView = this.activity.binding.tvRequesterName;
                    requesterNameView.setVisibility(View.VISIBLE);
                    TextView completeByView = this.activity.binding.tvLblCompleteBy;
                    completeByView.setVisibility(View.VISIBLE);
                    // The employee name is written to the same tvRequesterName view made visible
                    // above.
                    TextView employeeNameView = this.activity.binding.tvRequesterName;
                    List<WorkOrderHistory> workOrderHistory = detail.getWorkOrderHistory();
                    WorkOrderHistory history;
                    String employeeName;
                    // The name comes from the history entry returned by f.m; a null list or null
                    // entry leaves the text null.
                    if (workOrderHistory != null && (history = f.m(workOrderHistory)) != null) {
                        employeeName = history.getEmployeeName();
                    } else {
                        employeeName = null;
                    }
                    employeeNameView.setText(employeeName);
                    TextView completedDateView = this.activity.binding.tvReqStatusDate;
                    List<WorkOrderHistory> dateHistory = detail.getWorkOrderHistory();
                    WorkOrderHistory dateEntry;
                    String date;
                    String completedDate;
                    // The completion date is taken from the same f.m entry, and a missing list,
                    // entry or date leaves the view's text null.
                    if (dateHistory != null && (dateEntry = f.m(dateHistory)) != null
                            && (date = dateEntry.getDate()) != null) {
                        completedDate = formatDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), date,
                                new SimpleDateFormat("MMM d yyyy - hh:mma"));
                    } else {
                        completedDate = null;
                    }
                    completedDateView.setText(completedDate);
                }
                // vStatus is hidden for every code reaching this branch, whether or not the
                // completion fields were shown.
                RelativeLayout relativeLayout = this.activity.binding.vStatus;
                relativeLayout.setVisibility(View.GONE);
                statusIcon = R.drawable.ic_circle_complete_large;
            }
            // Applied after the branch chain because each branch assigns statusIcon exactly once.
            this.activity.binding.imgStatus.setImageDrawable(this.activity.getDrawable(statusIcon));
            // A null history list hides the History label instead of adding rows; an empty list
            // adds no rows but keeps the label.
            if (detail.getWorkOrderHistory() != null) {
                List<WorkOrderHistory> workOrderHistory = detail.getWorkOrderHistory();
                for (WorkOrderHistory history : workOrderHistory) {
                    int lastIndexOf = detail.getWorkOrderHistory().lastIndexOf(history);
                    // The bullet is hidden for an entry whose last index in the list equals the
                    // value f.q returns for that list.
                    boolean hideBullet = lastIndexOf == f.q(detail.getWorkOrderHistory());
                    LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                    // Inflated with no parent and not attached; the row is added to
                    // historyContainer at the end of this iteration.
                    TitleBarBinding child = TitleBarBinding.inflate(layoutInflater, null, false);
                    TextView statusTypeView = child.subtitleText;
                    // The event goes to the subtitle view and the formatted date to the title
                    // view, so the title-bar layout is reused as a history row.
                    statusTypeView.setText(String.valueOf(history.getEvent()));
                    TextView statusDateView = child.titleText;
                    String date = history.getDate();
                    statusDateView.setText(date != null
                            ? formatDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), date,
                            new SimpleDateFormat("MMM d yyyy - hh:mma")) : null);
                    // The binding's appBarLayout view acts as this row's bullet.
                    RelativeLayout bullet = child.appBarLayout;
                    if (hideBullet) {
                        bullet.setVisibility(View.GONE);
                    } else {
                        bullet.setVisibility(View.VISIBLE);
                    }
                    this.activity.binding.historyContainer.addView(child.getRoot());
                }
            } else {
                TextView historyLabelView = this.activity.binding.tvLblHistory;
                historyLabelView.setVisibility(View.GONE);
            }
        } else if (!(response instanceof ErrorState)) {
            return;
        }
        // Reached for both success and ErrorState responses; any other response type returns above
        // and leaves the progress indicator as it was.
        this.activity.setProgressVisible(false);
    }

    // Parses a server timestamp and re-formats it for display.
    private static String formatDate(SimpleDateFormat parser, String date, SimpleDateFormat formatter) {
        // Both formats use the default locale and time zone, so the displayed time is the parsed
        // wall-clock value with no zone conversion.
        try {
            return formatter.format(parser.parse(date));
        } catch (ParseException e) {
            // Wraps the checked ParseException in an IllegalArgumentException, so a malformed
            // timestamp propagates out of onChanged uncaught.
            throw new IllegalArgumentException(e);
        }
    }
}
