/*
 * Rebuilds PhoneNumberEntry objects from a Parcel and allocates PhoneNumberEntry arrays, serving
 * as the entry's static CREATOR for unparcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneNumberEntryCreator implements Parcelable.Creator {
    public PhoneNumberEntryCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PhoneNumberEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PhoneNumberEntry[size];
    }
}
