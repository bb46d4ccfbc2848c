// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.ImageCapture. takePicture writes the picture that the system property
// "stubs.camera.picture" names (an image file, copied as it is) to the output file, then calls
// onImageSaved through the given executor. It fails through onError when the use case is not
// bound to a camera (ERROR_INVALID_CAMERA), when the setting is unset or names no file
// (ERROR_CAPTURE_FAILED), or when the copy fails (ERROR_FILE_IO).
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    private final int captureMode;
    private final int targetRotation;
    private final int targetAspectRatio;

    private ImageCapture(int captureMode, int targetRotation, int targetAspectRatio) {
        this.captureMode = captureMode;
        this.targetRotation = targetRotation;
        this.targetAspectRatio = targetAspectRatio;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        ImageCaptureException error = null;
        if (getCamera() == null) {
            error = new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null);
        } else {
            String picture = System.getProperty("stubs.camera.picture");
            if (picture == null || picture.trim().isEmpty() || !new File(picture.trim()).isFile()) {
                error = new ImageCaptureException(ERROR_CAPTURE_FAILED,
                        "No picture: the setting stubs.camera.picture names no file", null);
            } else {
                // The copy runs on the calling thread before takePicture returns, and only the
                // callback goes through the executor; CameraX instead captures and saves in the
                // background and returns at once.
                try {
                    Files.copy(new File(picture.trim()).toPath(), outputFileOptions.file.toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e);
                }
            }
        }
        ImageCaptureException failure = error;
        executor.execute(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(outputFileOptions.file)));
            }
        });
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        /**
         * Without setTargetRotation the rotation stays 0 in this stub, whereas CameraX defaults it
         * to the default display's rotation when the use case is built.
         */
        private int targetRotation;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        /**
         * The ratio is kept, but nothing in this stub reads it, while CameraX chooses the captured
         * picture's size by it.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, targetRotation, targetAspectRatio);
        }
    }
}
