/*
 * Parcelable creator used through SavedState.CREATOR. It rebuilds a SavedState from a parcel and
 * makes arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator2 implements Parcelable.Creator {
   public SavedStateCreator2() {
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return new SavedState(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      // Returns an array of nulls of the requested size.
      return new SavedState[size];
   }
}
