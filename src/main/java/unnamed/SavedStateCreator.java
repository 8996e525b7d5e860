/*
 * Parcelable creator for CallButtonSavedState: it reads one from a Parcel or allocates a typed
 * array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

  public SavedStateCreator() {}

  @Override
  public final Object createFromParcel(Parcel in) {
    return new CallButtonSavedState(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CallButtonSavedState[size];
  }
}
