// Stands in for CameraX's ImageProxy under its R8 name d0.d.b.h1, with the members as the code
// calls them: c0 = getImage, G = getImageInfo, close.
package d0.d.b;

import android.media.Image;

public interface h1 extends AutoCloseable {
    Image c0();

    g1 G();

    @Override
    void close();
}
