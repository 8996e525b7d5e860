/*
 * Rebuilds a SuperpackDiff from a Parcel in the same order that writeToParcel writes it: four
 * JobTarget arrays (old, new, added, removed), two int flags, then the metadata bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {
  public ParcelCreator() {
  }
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ImmutableList old = SuperpackDiff.readList(parcel.readParcelableArray(JobTarget.class.getClassLoader()));
    ImmutableList fresh = SuperpackDiff.readList(parcel.readParcelableArray(JobTarget.class.getClassLoader()));
    ImmutableList added = SuperpackDiff.readList(parcel.readParcelableArray(JobTarget.class.getClassLoader()));
    ImmutableList removed = SuperpackDiff.readList(parcel.readParcelableArray(JobTarget.class.getClassLoader()));
    // A flag is true only when the stored int is exactly 1, which matches the 1 or 0 that
    // writeToParcel writes.
    boolean firstBatch = parcel.readInt() == 1;
    boolean lastBatch = parcel.readInt() == 1;
    return SuperpackDiff.create(old, fresh, added, removed, firstBatch, lastBatch, parcel.createByteArray());
  }
  @Override
  public final Object[] newArray(int i) {
    return new SuperpackDiff[i];
  }
}
