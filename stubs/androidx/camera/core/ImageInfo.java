// Stands in for CameraX's ImageInfo; c() of d0.d.b.g1 is getRotationDegrees.
package androidx.camera.core;

import d0.d.b.g1;

public interface ImageInfo extends g1 {
    int getRotationDegrees();

    @Override
    default int c() {
        return getRotationDegrees();
    }
}
