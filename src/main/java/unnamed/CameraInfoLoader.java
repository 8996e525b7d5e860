/*
 * Turns a camera id into a CameraInfo by looking up its characteristics through CameraUtils with
 * the held CameraManager. A null lookup result becomes an empty Optional instead of an error.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.Optional;
import java.util.function.Function;

final class CameraInfoLoader implements Function {
    private final CameraManager cameraManager;

    public CameraInfoLoader(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public final Object apply(Object id) {
        return new CameraInfo((String) id,
                Optional.ofNullable(CameraUtils.getCharacteristics(this.cameraManager, (String) id)));
    }
}
