/*
 * Handles photo attachments. It creates a JPEG file in the app's external pictures directory,
 * builds a camera-capture or gallery-pick intent, and hands both to a PhotoNavigator, which must
 * be assigned before either start method runs. uploadImage later sends a chosen file path to the
 * experience API as a multipart part, together with the work order and requester reference
 * numbers. Camera and storage permission states are exposed as LiveData flags that are filled in
 * at construction.
 */
package app.ui.attachments;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.auth.base.AuthViewModel;
import app.ui.callbacks.PhotoNavigator;
import app.prefs.SessionPrefs;
import app.network.model.ApiResponse;
import app.experience.provider.ExperienceApiProvider;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentViewModel extends AuthViewModel {
    public final MutableLiveData<Boolean> cameraPermission;
    public final Context context;
    public String requesterRefNum;
    public String mediaTag;
    /**
     * Created without an initial value, unlike the two permission flags.
     */
    public final MutableLiveData<Boolean> pendingUpload;
    /**
     * Must be set before startGalleryPick or startCameraCapture runs; both throw when it is still
     * null.
     */
    public PhotoNavigator navigator;
    public final SessionPrefs repository;
    public String locationName;
    public final MutableLiveData<Boolean> storagePermission;

    public AttachmentViewModel(Application application, SessionPrefs repository, app.prefs2.SessionPrefs.Companion preferences) {
        super(application, repository, preferences);
        this.repository = repository;
        this.context = application;
        this.mediaTag = "";
        this.locationName = "";
        MutableLiveData<Boolean> cameraLiveData = new MutableLiveData<>();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is granted, so
        // the flag holds the grant state at construction time; the constructor does not refresh it
        // later.
        cameraLiveData.setValue(Boolean.valueOf(ContextCompat.checkSelfPermission(application, "android.permission.CAMERA") == 0));
        this.cameraPermission = cameraLiveData;
        MutableLiveData<Boolean> storageLiveData = new MutableLiveData<>();
        storageLiveData.setValue(Boolean.valueOf(ContextCompat.checkSelfPermission(application, "android.permission.WRITE_EXTERNAL_STORAGE") == 0));
        this.storagePermission = storageLiveData;
        this.pendingUpload = new MutableLiveData<>();
    }

    /**
     * Creates the image file first and then the pick intent, so the navigator always receives a
     * file even when the intent is null.
     */
    public final void startGalleryPick() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        File image = createImageFile(context);
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.checkNotNullParameter(context2, "context");
            throw null;
        }
        // The pick intent targets external image media; when no activity can handle it, the
        // navigator gets a null intent and can react instead of launching.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (intent.resolveActivity(context2.getPackageManager()) == null) {
            intent = null;
        }
        PhotoNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.openGallery(image, intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    /**
     * uri is read as a plain filesystem path, not a content URI. The file becomes the body of a
     * single multipart part carrying the file's name, and the returned LiveData comes straight
     * from the API call.
     */
    public final LiveData<ApiResponse<Void>> uploadImage(String uri, String workOrderRefNum, String requesterRefNum) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        if (workOrderRefNum == null) {
            Intrinsics.checkNotNullParameter(workOrderRefNum, "workOrderRefNum");
            throw null;
        }
        if (requesterRefNum == null) {
            Intrinsics.checkNotNullParameter(requesterRefNum, "requesterRefNum");
            throw null;
        }
        SessionPrefs sessionPrefs = this.repository;
        File file = new File(uri);
        MediaType mediaType = MediaType.parse("multipart/form-data");
      RequestBody requestBody = RequestBody.create(mediaType, file);
        Intrinsics.checkNotNullExpressionValue(requestBody, "RequestBody.create(Media\u2026.parse(MEDIA_TYPE), file)");
        MultipartBody.Part part = MultipartBody.Part.createFormData("", file.getName(), requestBody);
        Intrinsics.checkNotNullExpressionValue(part, "MultipartBody.Part.creat…, file.name, requestFile)");
        Objects.requireNonNull(sessionPrefs);
      return ExperienceApiProvider.getExperienceApi().uploadAttachment(part, workOrderRefNum, requesterRefNum);
    }

    /**
     * Names the file IMG_<current millis>_<random suffix>.jpg inside the app-specific external
     * Pictures directory. If that directory is null, createTempFile falls back to the system temp
     * directory. IOException is rethrown unchecked through sneakyThrow.
     */
    private File createImageFile(Context context) {
        try {
            File createTempFile = File.createTempFile("IMG_" + System.currentTimeMillis() + '_', ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                externalCacheDir.delete();
            }
            Intrinsics.checkNotNullExpressionValue(createTempFile, "image");
            return createTempFile;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same order as startGalleryPick: file first, then the intent, then the navigator, which
     * receives a null intent when no camera app resolves.
     */
    public final void startCameraCapture() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        File image = createImageFile(context);
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.checkNotNullParameter(context2, "context");
            throw null;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(context2.getPackageManager()) != null) {
            Log.d("Photo File Path - ", image.getAbsolutePath().toString());
            // The camera app writes through a FileProvider content URI rather than this app's raw
            // file path. The URI goes in the "output" extra (MediaStore.EXTRA_OUTPUT), and the
            // authority must match the provider declared for the app.
            Uri uri = FileProvider.getUriForFile(context2, "com.angussystems.ola.fileprovider", image);
            Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026                        )");
            intent.putExtra("output", uri);
        } else {
            intent = null;
        }
        PhotoNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.openCamera(image, intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
