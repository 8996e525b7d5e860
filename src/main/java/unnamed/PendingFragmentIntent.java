package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request a fragment has started (an activity for a result, a permission request): the fragment's
 * who and its request code, so the result can be handed back to it.
 */
public final class PendingFragmentIntent implements Parcelable {
  public static final Parcelable.Creator<PendingFragmentIntent> CREATOR =
      new Parcelable.Creator<PendingFragmentIntent>() {
        @Override
        public PendingFragmentIntent createFromParcel(Parcel in) {
          return new PendingFragmentIntent(in.readString(), in.readInt());
        }

        @Override
        public PendingFragmentIntent[] newArray(int size) {
          return new PendingFragmentIntent[size];
        }
      };

  public final String who;
  public final int requestCode;

  public PendingFragmentIntent(String who, int requestCode) {
    this.who = who;
    this.requestCode = requestCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(who);
    out.writeInt(requestCode);
  }
}
