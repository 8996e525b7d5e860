/*
 * Parcelable result of a video-over-LTE availability check: a flag plus a result code where 0
 * means unset. builder presets the flag to false and the code to 1. equals, hashCode and
 * writeToParcel throw NullPointerException for code 0. The parcel holds the flag as an int and the
 * code as its ViLteResultCodes name, which ViLteStatusCreator maps back to a code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViLteStatus implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ViLteStatusCreator();
    private boolean viLteAvailable;
    private int resultCode;

    /**
     * Leaves the code at 0, so equals, hashCode and writeToParcel throw on such an instance until
     * a code is set.
     */
    public ViLteStatus() {
    }

    public ViLteStatus(boolean viLteAvailable, int resultCode) {
        this.viLteAvailable = viLteAvailable;
        this.resultCode = resultCode;
    }

    public static ViLteStatusBuilder builder() {
        ViLteStatusBuilder viLteStatusBuilder = new ViLteStatusBuilder();
        viLteStatusBuilder.setViLteAvailable(false);
        // Code 1 is the default, the same code ViLteStatusCreator gives for SUCCESS.
        viLteStatusBuilder.resultCode = 1;
        return viLteStatusBuilder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ViLteStatus) {
            ViLteStatus viLteStatus = (ViLteStatus) obj;
            if (this.viLteAvailable == viLteStatus.viLteAvailable) {
                int code = this.resultCode;
                int otherCode = viLteStatus.resultCode;
                if (code == 0) {
                    throw null;
                } else if (code == otherCode) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false. With 1000003 as
        // multiplier, true gives (1231 ^ 1000003) * 1000003 in int arithmetic, which is then XORed
        // with the code.
        int hash = ((true != this.viLteAvailable ? 1237 : 1231) ^ 1000003) * 1000003;
        int code = this.resultCode;
        if (code == 0) {
            throw null;
        }
        return hash ^ code;
    }

    @Override
    public final String toString() {
        boolean available = this.viLteAvailable;
        String name = ViLteResultCodes.toName(this.resultCode);
        int length = name.length();
        StringBuilder sb = new StringBuilder(length + 46);
        sb.append("ViLteStatus{viLteAvailable=");
        sb.append(available);
        sb.append(", resultCode=");
        sb.append(name);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.viLteAvailable ? 1 : 0);
        int code = this.resultCode;
        // The name is looked up before the code-0 check, so ViLteResultCodes.toName runs even for
        // code 0.
        String name = ViLteResultCodes.toName(code);
        if (code == 0) {
            throw null;
        }
        parcel.writeString(name);
    }
}
