package app.ui.callbacks;

import android.content.Intent;

import java.io.File;

/**
 * Receives the image file and the intent prepared for taking or picking a photo.
 */
public interface PhotoNavigator {

  /**
   * The image file is created before the call. The intent is null when no app can handle it.
   */
  void openCamera(File image, Intent cameraIntent);

  void openGallery(File image, Intent pickIntent);
}
