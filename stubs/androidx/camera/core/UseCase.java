// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.UseCase, a use of the camera that ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }

    /** Set by ProcessCameraProvider when it binds or unbinds this use case. */
    public void setBoundCamera(Camera camera) {
        this.camera = camera;
    }
}
