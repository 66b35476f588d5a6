/*
 * Binds a work request row with its description, reference number, requester, submission date and
 * upper-cased status text. The numeric status code picks an icon and a text color. The open, in
 * progress, delayed, cancelled and declined icons each need an exact match. Codes at or above the
 * complete value get the complete icon, and any other code sets no icon and leaves the text gray.
 * A tap sends the reference number, as a string, to the StringCallback.
 */
package app.home.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.REQUEST_STATUS;
import com.elsavo.sdk.common.models.experience.response.RequestList;

import app.common.BaseListAdapter;
import app.ui.binding.RequestItemBaseBinding;
import ui.callbacks.StringCallback;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class RequestListItem extends BaseListAdapter
{
    public final Context context;
    public final StringCallback listener;

    public RequestListItem(Context context, StringCallback listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        RequestList requestList = (RequestList)listItem;
        RequestItemBaseBinding binding = (RequestItemBaseBinding)dataBinding;

        if (requestList == null) {
            Intrinsics.checkNotNullParameter(requestList, "listItem");
            throw null;
        }

        if (binding == null) {
            Intrinsics.checkNotNullParameter(binding, "dataBinding");
            throw null;
        }

        TextView requestTypeDescriptionTextView = binding.descriptionText;
        Intrinsics.checkNotNullExpressionValue(requestTypeDescriptionTextView, "dataBinding.tvDescription");
        requestTypeDescriptionTextView.setText(requestList.getRequestTypeDescription());
        TextView workOrderNumText = binding.workOrderRefNumberText;
        Intrinsics.checkNotNullExpressionValue(workOrderNumText, "dataBinding.tvWorkOrderRefNumber");
        // Example: reference 42 gives "#42 - ".
        workOrderNumText.setText("#" + requestList.getWorkOrderRefNum() + " - ");
        TextView requesterNameTextView = binding.requesterNameText;
        Intrinsics.checkNotNullExpressionValue(requesterNameTextView, "dataBinding.tvRequesterName");
        requesterNameTextView.setText(requestList.getRequesterName());

        TextView requestDateTextView = binding.requestDateText;
        Intrinsics.checkNotNullExpressionValue(requestDateTextView, "dataBinding.tvRequestDate");
        // A null requestDate appends the text "null" after the submitted label and its space.
        StringBuilder builder = new StringBuilder().append(context.getString(R.string.submitted)).append(" ");
        String requestDate = requestList.getRequestDate();
        requestDateTextView.setText(builder.append(requestDate != null
                ? h.c.a.a.a.D(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), requestDate,
                new SimpleDateFormat("MMM d yyyy - hh:mma"), "formatter.format(parser.parse(date))") : null).toString());

        TextView workOrderStatusTextView = binding.workOrderStatusText;
        Intrinsics.checkNotNullExpressionValue(workOrderStatusTextView, "dataBinding.tvWorkOrderStatus");

        // String.valueOf turns a null status into "null", which then shows as "NULL". toUpperCase
        // uses the device's default locale.
        String status = String.valueOf(requestList.getStatus()).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(status, "(this as java.lang.String).toUpperCase()");

        workOrderStatusTextView.setText(status);
        ImageView requestTypeIcon = binding.requestTypeIcon;
        Intrinsics.checkNotNullExpressionValue(requestTypeIcon, "dataBinding.ivRequestTypeItem");
        // Gray stays unless the code is declined (red) or at least the complete value (tertiary).
        int colorResId = R.color.status_color_gray; // Default color.

        Integer statusCode = requestList.getStatusCode();
        int statusInt = REQUEST_STATUS.STATUS_OPEN.getStatus();
        // The code is unboxed and compared with each enum's getStatus value in turn, and the first
        // match wins.
        if (statusCode != null && statusCode == statusInt) {
            requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_open_small));
        } else if (statusCode != null && statusCode == REQUEST_STATUS.STATUS_INPROGRESS.getStatus()) {
            requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_inprogress_small));
        } else if (statusCode != null && statusCode == REQUEST_STATUS.STATUS_DELAYED.getStatus()) {
            requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_delayed_small));
        } else if (statusCode != null && statusCode == REQUEST_STATUS.STATUS_CANCELLED.getStatus()) {
            requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_cancelled_small));
        } else if (statusCode != null && statusCode == REQUEST_STATUS.STATUS_DECLINED.getStatus()) {
            requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_declined_small));
            colorResId = R.color.status_color_red;
        } else {
            // Every earlier branch skipped a null code, so a null status code arrives here and
            // fails the bind.
            Integer code = requestList.getStatusCode();
            if (code == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            int codeValue = code;
            // Because of the >= comparison, every code from the complete value upward counts as
            // complete.
            if (codeValue >= REQUEST_STATUS.STATUS_COMPLETE.getStatus()) {
                requestTypeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_circle_complete_small));
                colorResId = R.color.status_color_tertiary;
            } // Else Gray.
        }

        // Context.getColor(int) needs API level 23 or later.
        binding.workOrderStatusText.setTextColor(context.getColor(colorResId));
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        RequestList requestList = (RequestList) listItem;
        if (requestList == null) {
            Intrinsics.checkNotNullParameter(requestList, "listItem");
            throw null;
        }
        // Example: reference 42 is sent as "42", and a null reference is sent as "null".
        listener.onValue(String.valueOf(requestList.getWorkOrderRefNum()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.request_list_item;
    }
}
