/*
 * Describes one batch of changes to a superpack's JobTargets, made of old, new, added and removed
 * lists, first-batch and last-batch flags and optional metadata bytes. It travels between
 * processes as a Parcelable. create builds the concrete SuperpackDiffImpl, CREATOR reads it back
 * through ParcelCreator, and writeToParcel writes the fields in the order that reader expects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;
import java.util.List;

public abstract class SuperpackDiff implements Parcelable {
  public static final Parcelable.Creator CREATOR = new ParcelCreator();
  public static final Comparator ORDERING = ByOrderComparator.COMPARATOR;
  public SuperpackDiff() {
  }
  /**
   * A null array, which readParcelableArray can return, yields an empty list. Each element must be
   * a JobTarget or the cast throws ClassCastException.
   */
  public static ImmutableList readList(Parcelable[] parcelableArr) {
    if (parcelableArr == null) {
      return ImmutableList.of();
    }
    int length = parcelableArr.length;
    ImmutableListBuilder b = ImmutableList.builder();
    for (int i = 0; i < length; i++) {
      b.add((JobTarget) parcelableArr[i]);
    }
    return b.build();
  }
  public static SuperpackDiff create(ImmutableList immutableList, ImmutableList immutableList2, ImmutableList immutableList3, ImmutableList immutableList4, boolean z, boolean z2, byte[] bArr) {
    return new SuperpackDiffImpl(immutableList, immutableList2, immutableList3, immutableList4, z, z2, bArr);
  }
  public static final String toDebugString(List list) {
    return TextUtil.join(list, new DescribeFunction());
  }
  public abstract ImmutableList getOld();
  public abstract ImmutableList getNew();
  public abstract ImmutableList getAdded();
  public abstract ImmutableList getRemoved();
  public abstract boolean isFirstBatch();
  public abstract boolean isLastBatch();
  public abstract byte[] getMetadata();
  @Override
  public final int describeContents() {
    return 0;
  }
  @Override
  public String toString() {
    ToStringHelper b = Checks.toStringHelper("");
    b.add("old", getOld());
    b.add("new", getNew());
    // Only whether metadata is present is shown, not its bytes. The first-batch flag and the added
    // and removed lists are left out.
    b.add("metadata", getMetadata() != null);
    b.add("last batch", isLastBatch());
    return b.toString();
  }
  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // If this order changes or a field is added, ParcelCreator.createFromParcel must change the
    // same way, or every later field is read wrongly.
    parcel.writeParcelableArray((JobTarget[]) getOld().toArray(new JobTarget[0]), i);
    parcel.writeParcelableArray((JobTarget[]) getNew().toArray(new JobTarget[0]), i);
    parcel.writeParcelableArray((JobTarget[]) getAdded().toArray(new JobTarget[0]), i);
    parcel.writeParcelableArray((JobTarget[]) getRemoved().toArray(new JobTarget[0]), i);
    parcel.writeInt(isFirstBatch() ? 1 : 0);
    parcel.writeInt(isLastBatch() ? 1 : 0);
    parcel.writeByteArray(getMetadata());
  }
}
