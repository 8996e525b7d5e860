package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Camera helpers. */
public final class CameraUtils {
  private CameraUtils() {}

  /** The camera's characteristics, or null when the camera cannot be reached. */
  public static CameraCharacteristics getCharacteristics(CameraManager cameraManager, String cameraId) {
    try {
      return cameraManager.getCameraCharacteristics(cameraId);
    } catch (CameraAccessException | IllegalArgumentException e) {
      return null;
    }
  }
}
