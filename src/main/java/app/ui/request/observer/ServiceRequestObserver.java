/*
 * Handles the reply to creating a service request. When the work order reports success, the image
 * cursor is set to the number of image paths, and the next image path decides the flow. A
 * non-empty path starts its upload under an ImageUploadObserver, which carries the work order's
 * entity reference through the rest of the chain; an empty path opens the confirmation at once. A
 * failed work order or an error response hides the progress container and logs the reason, and no
 * confirmation opens in those cases.
 */
package app.ui.request.observer;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.request.create.RequestActivity;
import com.elsavo.sdk.common.models.experience.response.ServiceReqWOResponse;

import app.ui.attachments.AttachmentViewModel;
import app.network.model.ApiResponse;
import app.network.model.ApiSuccessResponse;
import app.network.model.ErrorState;

import java.util.Objects;

public final class ServiceRequestObserver<T> implements Observer {
    public final RequestActivity activity;

    public ServiceRequestObserver(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        String str = "";
        if (response instanceof ApiSuccessResponse) {
            ServiceReqWOResponse serviceReqWOResponse = (ServiceReqWOResponse) ((ApiSuccessResponse) response).data;
            Boolean isSuccess = serviceReqWOResponse.getWorkOrderRefNum().getSuccess();
            // A null success flag counts as failure, so only an explicit true goes on to the
            // uploads.
            if (isSuccess != null ? isSuccess.booleanValue() : false) {
                RequestActivity.Companion.setImageCursor(this.activity.getImagePaths().size());
                this.activity.imagePath = this.activity.nextImagePath();
                if (this.activity.imagePath.length() > 0) {
                    RequestActivity requestActivity = this.activity;
                    AttachmentViewModel attachmentViewModel = requestActivity.getRequestViewModel();
                    LiveData liveData;
                    if (attachmentViewModel != null) {
                        // requireNonNull throws NullPointerException, before any upload starts, if
                        // the successful work order has no entity reference.
                        String entityNum = Objects.requireNonNull(serviceReqWOResponse.getWorkOrderRefNum().getEntityRefNum());
                        liveData = attachmentViewModel.uploadImage(this.activity.imagePath, entityNum, attachmentViewModel.requesterRefNum);
                    } else {
                        liveData = null;
                    }
                    String entityRefNum = Objects.requireNonNull(serviceReqWOResponse.getWorkOrderRefNum().getEntityRefNum());
                    // The entity reference is passed on, so each following upload and the final
                    // confirmation use the same work order.
                    if (liveData != null) {
                        liveData.observe(requestActivity, new ImageUploadObserver<>(requestActivity, entityRefNum));
                    }
                    return;
                }
                String entityRefNum2 = Objects.requireNonNull(serviceReqWOResponse.getWorkOrderRefNum().getEntityRefNum());
                this.activity.openConfirmation(entityRefNum2);
            } else {
                String localClassName = this.activity.getLocalClassName();
                String errors = serviceReqWOResponse.getWorkOrderRefNum().getErrors();
                if (errors != null) {
                    // A null error text is logged as the empty string held in str.
                    str = errors;
                }
                Log.e(localClassName, str);
                this.activity.toggleVisibility(this.activity.binding.progressContainer, false);
            }
        } else if (response instanceof ErrorState) {
            RequestActivity requestActivity2 = this.activity;
            RelativeLayout relativeLayout = requestActivity2.binding.progressContainer;
            requestActivity2.toggleVisibility(relativeLayout, false);
            Log.e(this.activity.getLocalClassName(), ((ErrorState) response).message);
        }
    }
}
