/*
 * Saved view state that adds one muted flag to the base state. The flag is written to and read
 * from a parcel as a single byte after the base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
   public static final Parcelable.Creator CREATOR = new SavedStateCreator2();
   public final boolean muted;

   protected SavedState(Parcel parcel) {
      super(parcel);
      boolean value;
      // Any non-zero byte reads as true. The read must follow super(parcel) to match the write
      // order in writeToParcel.
      if (parcel.readByte() != 0) {
         value = true;
      } else {
         value = false;
      }

      this.muted = value;
   }

   public SavedState(boolean muted, Parcelable superState) {
      super(superState);
      this.muted = muted;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      byte value;
      if (this.muted) {
         value = 1;
      } else {
         value = 0;
      }

      // Written as 1 or 0 after the base state, so the parcel constructor can read it back in the
      // same position.
      parcel.writeByte(value);
   }
}
