/*
 * Rebuilds a RatingCompat from a parcel by reading an int and then a float, an order the writing
 * side must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

public final class RatingCompatCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel in) {
        return new RatingCompat(in.readInt(), in.readFloat());
    }

    public final Object[] newArray(int size) {
        return new RatingCompat[size];
    }
}
