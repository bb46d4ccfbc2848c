// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.ImageCaptureException, a failed capture with its ImageCapture.ERROR_* code.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
