/*
 * Recreates ParcelableState objects from a parcel and allocates typed arrays of them, as Android's
 * Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator {
    public ParcelableCreator() {
    }

    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableState(parcel);
    }

    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
