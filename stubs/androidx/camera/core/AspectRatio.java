// Stand-in for CameraX (a camera device, which Robolectric lacks, and libraries this build does not serve):
// androidx.camera.core.AspectRatio.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
