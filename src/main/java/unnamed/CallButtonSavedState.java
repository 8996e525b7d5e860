/*
 * Saved view state that adds one checked flag to the base View state. The flag is written as a
 * single byte, 1 or 0, after the superclass data, and the Parcel constructor reads it back in the
 * same order. SavedStateCreator rebuilds instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CallButtonSavedState extends View.BaseSavedState {
  public static final Parcelable.Creator CREATOR = new SavedStateCreator();
  public final boolean checked;

  protected CallButtonSavedState(Parcel in) {
    super(in);
    checked = in.readByte() != 0;
  }

  public CallButtonSavedState(boolean checked, Parcelable parcelable) {
    super(parcelable);
    this.checked = checked;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeByte(checked ? (byte) 1 : (byte) 0);
  }
}
