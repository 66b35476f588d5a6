/*
 * Handles the attachment-source dialog: the positive button leads to a gallery pick, the negative
 * one to a camera capture, and the neutral one only dismisses. For both pick buttons it first
 * re-attaches the matching permission observer, which updates the activity's granted flag and
 * requests the permission if it is missing. The pick then starts only when that flag is true;
 * otherwise the dialog is dismissed.
 */
package app.ui.request.observer;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;

import com.elsavo.experience.ui.request.create.RequestActivity;

import app.ui.attachments.AttachmentViewModel;
import app.common.CommonUtilities;
public final class RequestDialogClickListener implements CommonUtilities.DialogHelper.DialogCallback {
    public final RequestActivity activity;

    public RequestDialogClickListener(RequestActivity requestActivity) {
        this.activity = requestActivity;
    }

    @Override
    public void onPositiveClick(DialogInterface dialogInterface, int i) {
        RequestActivity requestActivity = this.activity;
        AttachmentViewModel attachmentViewModel = requestActivity.getRequestViewModel();
        if (attachmentViewModel != null) {
            LiveData liveData = attachmentViewModel.storagePermission;
            if (liveData != null) {
                // The observer of an earlier click is removed, and the new one sets the flag and may
                // request the permission again.
                liveData.removeObservers(requestActivity);
                // While the activity is started, LiveData hands a new observer its latest value on
                // attach, so the flag checked below can already reflect it.
                liveData.observe(requestActivity, new StoragePermissionObserver<>(requestActivity));
            }
        }
        RequestActivity requestActivity2 = this.activity;
        // Without storage access the dialog just closes, and the permission request raised with
        // code 101 is left for the user to answer.
        if (!requestActivity2.storagePermissionGranted) {
            dialogInterface.dismiss();
            return;
        }
        AttachmentViewModel attachmentViewModel2 = requestActivity2.getRequestViewModel();
        if (attachmentViewModel2 != null) {
            attachmentViewModel2.startGalleryPick();
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, int i) {
        RequestActivity requestActivity = this.activity;
        AttachmentViewModel attachmentViewModel = requestActivity.getRequestViewModel();
        if (attachmentViewModel != null) {
            LiveData liveData = attachmentViewModel.cameraPermission;
            if (liveData != null) {
                liveData.removeObservers(requestActivity);
                liveData.observe(requestActivity, new CameraPermissionObserver<>(requestActivity));
            }
        }
        RequestActivity requestActivity2 = this.activity;
        // The camera follows the same rule: without permission the dialog closes, and the capture
        // waits for the request raised with code 100.
        if (!requestActivity2.cameraPermissionGranted) {
            dialogInterface.dismiss();
            return;
        }
        AttachmentViewModel attachmentViewModel2 = requestActivity2.getRequestViewModel();
        if (attachmentViewModel2 != null) {
            attachmentViewModel2.startCameraCapture();
        }
    }

    @Override
    public void onNeutralClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
