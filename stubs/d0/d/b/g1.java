// Stands in for CameraX's ImageInfo under its R8 name d0.d.b.g1: c = getRotationDegrees.
package d0.d.b;

public interface g1 {
    int c();
}
