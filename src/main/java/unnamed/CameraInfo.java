/*
 * Pairs a camera id string with its optional Camera2 characteristics and gives it value equality.
 * Helpers parse the id and read the lens facing. The two-argument constructor rejects null for
 * either field; the no-argument one leaves both null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.text.TextUtils;

import java.util.Optional;
import java.util.OptionalInt;

public final class CameraInfo {
    public String cameraId;
    public Optional cameraCharacteristics;

    public CameraInfo() {
    }

    public CameraInfo(String str, Optional optional) {
        if (str == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = str;
        if (optional == null) {
            throw new NullPointerException("Null cameraCharacteristics");
        }
        this.cameraCharacteristics = optional;
    }

    /**
     * Only ids made entirely of digits are parsed; any other id yields an empty OptionalInt.
     */
    final OptionalInt parseCameraId() {
        return TextUtils.isDigitsOnly(this.cameraId) ? OptionalInt.of(Integer.parseInt(this.cameraId)) : OptionalInt.empty();
    }

    /**
     * Returns -1 when the characteristics are absent or lack LENS_FACING; otherwise returns the
     * raw LENS_FACING integer.
     */
    final int getLensFacing() {
        if (this.cameraCharacteristics.isPresent()) {
            Integer num = (Integer) ((CameraCharacteristics) this.cameraCharacteristics.get())
                    .get(CameraCharacteristics.LENS_FACING);
            return num == null ? -1 : num.intValue();
        }
        return -1;
    }

    public final boolean equals(Object n) {
        if (n == this) {
            return true;
        }
        if (n instanceof CameraInfo) {
            CameraInfo that = (CameraInfo) n;
            if (this.cameraId.equals(that.cameraId) && this.cameraCharacteristics.equals(that.cameraCharacteristics)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the same two fields that equals compares, using XOR and the multiplier 1000003, so
     * equal objects hash alike.
     */
    public final int hashCode() {
        return (this.cameraId.hashCode() ^ 1000003) * 1000003 ^ this.cameraCharacteristics.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.cameraCharacteristics);
        String str = this.cameraId;
        String valueOf2 = String.valueOf(valueOf);
        // 49 is the length of the three literal pieces appended below (24 + 24 + 1), so the
        // builder is sized exactly.
        StringBuilder builder = new StringBuilder(
                str.length() + 49 + valueOf2.length());
        builder.append("CameraMetadata{cameraId=").append(str).append(", cameraCharacteristics=")
                .append(valueOf).append("}");
        return builder.toString();
    }
}
