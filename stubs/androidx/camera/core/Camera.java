// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.Camera, what ProcessCameraProvider.bindToLifecycle gives.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
