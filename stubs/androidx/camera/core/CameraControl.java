// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.CameraControl: torch and zoom, kept as set.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    /** Fails with IllegalArgumentException outside [0, 1]. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    /** Stand-in accessor: the torch as last set. */
    boolean isTorchEnabled();

    /** Stand-in accessor: the linear zoom as last set. */
    float getLinearZoom();
}
