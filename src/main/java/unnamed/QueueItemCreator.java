/*
 * Parcelable creator that rebuilds media session QueueItem objects from a Parcel and allocates
 * QueueItem arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat.QueueItem;

public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QueueItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QueueItem[size];
    }
}
