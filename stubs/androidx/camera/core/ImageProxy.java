// Stands in for CameraX's ImageProxy: one analysis frame; the R8-named members of d0.d.b.h1 are the
// same calls.
package androidx.camera.core;

import android.media.Image;

import d0.d.b.h1;

public interface ImageProxy extends h1 {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    default Image c0() {
        return getImage();
    }

    @Override
    default ImageInfo G() {
        return getImageInfo();
    }
}
