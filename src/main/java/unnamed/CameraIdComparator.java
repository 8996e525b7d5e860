/*
 * Orders cameras that face the same way by numeric id, so ids "2" and "10" compare as 2 before 10.
 * Ids that are not all digits count as Integer.MAX_VALUE and sort after numeric ones.
 */
package unnamed;

import java.util.Comparator;

final class CameraIdComparator implements Comparator {
    public CameraIdComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        CameraInfo camera1 = (CameraInfo) o1;
        CameraInfo camera2 = (CameraInfo) o2;
        Preconditions.checkArgument(
                camera1.getLensFacing() == camera2.getLensFacing(),
                "Unable to compare cameras that face different directions");
        return Integer.compare(camera1.parseCameraId().orElse(Integer.MAX_VALUE),
                camera2.parseCameraId().orElse(Integer.MAX_VALUE));
    }
}
