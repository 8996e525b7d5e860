/*
 * Parcelable creator that rebuilds BackStackState objects from a Parcel through the Parcel
 * constructor and allocates BackStackState arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class BackStackStateCreator implements Parcelable.Creator {
    public BackStackStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BackStackState[i];
    }
}
