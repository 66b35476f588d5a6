/*
 * Uploads a request's images one after another. Each finished upload, delivered as an empty
 * response, deletes the local file just sent. It then takes the next path from the activity and
 * starts that upload with a fresh observer of this type, so only one upload is observed at a time.
 * When no path is left, or when any upload fails, the confirmation for the entity reference opens.
 */
package app.ui.request.observer;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elsavo.experience.ui.request.create.RequestActivity;

import app.ui.attachments.AttachmentViewModel;
import app.network.model.ApiEmptyResponse;
import app.network.model.ApiResponse;
import app.network.model.ErrorState;

public final class ImageUploadObserver<T> implements Observer {
    public final RequestActivity activity;
    public final String entityRefNum;

    public ImageUploadObserver(RequestActivity requestActivity, String entityRefNum) {
        this.activity = requestActivity;
        this.entityRefNum = entityRefNum;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        if (response instanceof ApiEmptyResponse) {
            this.activity.deleteImageFile(this.activity.imagePath);
            // An empty string from nextImagePath means no images are left; the chain ends and the
            // confirmation opens below.
            this.activity.imagePath = this.activity.nextImagePath();
            LiveData liveData = null;
            if (this.activity.imagePath.length() > 0) {
                RequestActivity requestActivity = this.activity;
                AttachmentViewModel attachmentViewModel = requestActivity.getRequestViewModel();
                if (attachmentViewModel != null) {
                    liveData = attachmentViewModel.uploadImage(this.activity.imagePath, this.entityRefNum, attachmentViewModel.requesterRefNum);
                }
                String str = this.entityRefNum;
                if (liveData != null) {
                    liveData.observe(requestActivity, new ImageUploadObserver<>(requestActivity, str));
                }
                // Returning here keeps the confirmation from opening while uploads remain.
                return;
            }
            this.activity.openConfirmation(this.entityRefNum);
        } else if (response instanceof ErrorState) {
            Log.e(this.activity.getLocalClassName(), ((ErrorState) response).message);
            this.activity.openConfirmation(this.entityRefNum);
            // After a failure the remaining images are not attempted; the confirmation still opens
            // and a long toast is shown.
            Toast.makeText(this.activity, "Image can't Upload", Toast.LENGTH_LONG).show();
        }
    }
}
