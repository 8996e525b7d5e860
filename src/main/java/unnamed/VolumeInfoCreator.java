/*
 * Parcelable creator that rebuilds a ParcelableVolumeInfo from a parcel and allocates arrays of
 * that concrete type, so unparcelled values are not plain objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.ParcelableVolumeInfo;

public final class VolumeInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new ParcelableVolumeInfo(source);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array's runtime type is ParcelableVolumeInfo[], even though the declared return type is
    // Object[].
    return new ParcelableVolumeInfo[size];
  }
}
