package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a fragment manager's saved {@link ParcelableState} from a parcel. */
final class ParcelableStateCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    return new ParcelableState(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new ParcelableState[size];
  }
}
