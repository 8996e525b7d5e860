/*
 * Parcelable.Creator that rebuilds SpanLayoutParams from a Parcel and allocates SpanLayoutParams
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class LayoutParamsCreator implements Parcelable.Creator {
    public LayoutParamsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SpanLayoutParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SpanLayoutParams[i];
    }
}
