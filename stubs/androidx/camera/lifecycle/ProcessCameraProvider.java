// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.lifecycle.ProcessCameraProvider, the process's one camera provider. It binds use
// cases to a camera for a lifecycle (unbinding them when that lifecycle is destroyed); the camera
// keeps its torch and zoom settings.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        // The selector is ignored, and each call makes a new camera with the torch off and zoom at
        // 0, unlike CameraX, which gives back the same camera for the same lifecycle and selector.
        StandInCamera camera = new StandInCamera();
        List<UseCase> group = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase == null) {
                continue;
            }
            // This throws even when the use case is already bound to the same lifecycle, which
            // CameraX accepts.
            if (bound.contains(useCase)) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            useCase.setBoundCamera(camera);
            bound.add(useCase);
            group.add(useCase);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(group.toArray(new UseCase[0]));
            }
        });
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.setBoundCamera(null);
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.setBoundCamera(null);
        }
        bound.clear();
    }

    private static final class StandInCamera implements Camera, CameraControl {
        private boolean torch;
        private float linearZoom;

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            this.torch = torch;
            ResolvableFuture<Void> done = ResolvableFuture.create();
            done.set(null);
            return done;
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            ResolvableFuture<Void> done = ResolvableFuture.create();
            if (linearZoom < 0f || linearZoom > 1f) {
                done.setException(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]"));
            } else {
                this.linearZoom = linearZoom;
                done.set(null);
            }
            return done;
        }

        @Override
        public boolean isTorchEnabled() {
            return torch;
        }

        @Override
        public float getLinearZoom() {
            return linearZoom;
        }
    }
}
