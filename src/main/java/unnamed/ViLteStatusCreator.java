/*
 * Rebuilds a ViLteStatus from a parcel written by writeToParcel: an int flag, where any nonzero
 * value means true, then a result-code name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ViLteStatusCreator implements Parcelable.Creator {
    public ViLteStatusCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ViLteStatusBuilder builder = ViLteStatus.builder();
        builder.setViLteAvailable(parcel.readInt() != 0);
        String readString = parcel.readString();
        int codeIndex = 0;
        // hashCode narrows the name to one candidate and equals confirms it, giving index 0 for
        // SUCCESS, 1 for NO_CALLLOG_PERMISSION, 2 for UNKNOWN_ERROR and -1 for anything else.
        int hashCode = readString.hashCode();
        if (hashCode != -1149187101) {
            if (hashCode != 1057026790) {
                if (hashCode == 1776037267 && readString.equals("UNKNOWN_ERROR")) {
                    codeIndex = 2;
                } else {
                    codeIndex = -1;
                }
            } else if (readString.equals("NO_CALLLOG_PERMISSION")) {
                codeIndex = 1;
            } else {
                codeIndex = -1;
            }
        } else if (!readString.equals("SUCCESS")) {
            codeIndex = -1;
        }
        // Indices 0, 1 and 2 become codes 1, 2 and 3, so NO_CALLLOG_PERMISSION becomes code 2;
        // index -1 throws IllegalArgumentException.
        int resultCode = 1;
        if (codeIndex != 0) {
            if (codeIndex != 1) {
                if (codeIndex != 2) {
                    throw new IllegalArgumentException();
                }
                resultCode = 3;
            } else {
                resultCode = 2;
            }
        }
        builder.resultCode = resultCode;
        return builder.build();
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size yields an empty array.
        return new ViLteStatus[Math.max(size, 0)];
    }
}
