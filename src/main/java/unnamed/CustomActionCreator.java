/*
 * Parcelable creator that rebuilds PlaybackStateCompat$CustomAction objects from a Parcel and
 * gives Android's unparceling code typed arrays to hold them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat$CustomAction;

public final class CustomActionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackStateCompat$CustomAction(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The new array holds i null slots, and the caller fills them.
        return new PlaybackStateCompat$CustomAction[i];
    }
}
