/*
 * Rebuilds TapTargetLocator objects from a parcel and allocates TapTargetLocator arrays; it serves
 * as that class's Parcelable CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TapTargetCreator implements Parcelable.Creator {
    public TapTargetCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TapTargetLocator(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TapTargetLocator[size];
    }
}
