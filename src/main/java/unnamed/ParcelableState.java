/*
 * Carries saved fragment and back-stack state across a Parcel. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, and CREATOR is the Parcelable hook that rebuilds
 * instances from a parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable saved state. */
final class ParcelableState implements Parcelable {

  ArrayList fragments;

  ArrayList fragmentTags;

  BackStackState[] backStackStates;

  int currentIndex;

  String name = null;

  /**
   * These lists start empty rather than null, so an outgoing state that never filled them writes
   * empty lists and reads back as empty lists.
   */
  ArrayList stringList = new ArrayList<>();

  ArrayList bundles = new ArrayList<>();

  ArrayList extraItems;

  public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();

  /** Constructor for creating outgoing state. */
  public ParcelableState() {}

  /** Constructor for recreating state from a parcel. */
  public ParcelableState(Parcel in) {
    // Each read must match the write order in writeToParcel. Reordering, or adding a field on one
    // side only, shifts every later value and corrupts the restored state.
    fragments = in.createTypedArrayList(FragmentState.CREATOR);
    fragmentTags = in.createStringArrayList();
    backStackStates = in.createTypedArray(BackStackState.CREATOR);
    currentIndex = in.readInt();
    name = in.readString();
    stringList = in.createStringArrayList();
    bundles = in.createTypedArrayList(Bundle.CREATOR);
    extraItems = in.createTypedArrayList(PendingFragmentIntent.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeTypedList(fragments);
    out.writeStringList(fragmentTags);
    out.writeTypedArray(backStackStates, flags);
    out.writeInt(currentIndex);
    out.writeString(name);
    out.writeStringList(stringList);
    out.writeTypedList(bundles);
    out.writeTypedList(extraItems);
  }
}
