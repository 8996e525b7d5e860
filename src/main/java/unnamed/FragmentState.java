/*
 * Snapshots one fragment's identity and arguments and moves them through a Parcel. The fragment
 * constructor reads the live fragment, writeToParcel writes the fields in a fixed order, and
 * CREATOR rebuilds the object through the Parcel constructor, which reads them back in that same
 * order. The fragment constructor leaves savedFragmentState null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** What a fragment manager saves of one fragment, to make it again after its activity is recreated. */
final class FragmentState implements Parcelable {
  public static final Parcelable.Creator<FragmentState> CREATOR =
      new Parcelable.Creator<FragmentState>() {
        @Override
        public FragmentState createFromParcel(Parcel in) {
          return new FragmentState(in);
        }

        @Override
        public FragmentState[] newArray(int size) {
          return new FragmentState[size];
        }
      };

  final String className;
  final String who;
  final int fragmentId;
  final int containerId;
  final String tag;
  final boolean removing;
  final Bundle arguments;
  /**
   * Not final, so state can be attached after the snapshot is taken; a null Bundle is written and
   * read back as null.
   */
  Bundle savedFragmentState;

  FragmentState(Fragment2 fragment) {
    className = fragment.getClass().getName();
    who = fragment.who;
    fragmentId = fragment.fragmentId;
    containerId = fragment.containerId;
    tag = fragment.tag;
    removing = fragment.removing;
    // The fragment's own Bundle reference is kept, not a copy.
    arguments = fragment.arguments;
  }

  /**
   * Reads must follow writeToParcel's order exactly; swapping two reads would shift every later
   * field.
   */
  FragmentState(Parcel in) {
    className = in.readString();
    who = in.readString();
    fragmentId = in.readInt();
    containerId = in.readInt();
    tag = in.readString();
    // The boolean travels as an int, 1 for true and 0 for false.
    removing = in.readInt() != 0;
    arguments = in.readBundle(getClass().getClassLoader());
    savedFragmentState = in.readBundle(getClass().getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(className);
    out.writeString(who);
    out.writeInt(fragmentId);
    out.writeInt(containerId);
    out.writeString(tag);
    out.writeInt(removing ? 1 : 0);
    out.writeBundle(arguments);
    out.writeBundle(savedFragmentState);
  }
}
