/*
 * Describes a job by URL, scheme, constraint and flag ints, tags and extras, and can be passed as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and JobSpecCreator reads them
 * back in the same order through a JobSpecBuilder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class JobSpec2 implements Parcelable {

  public static final Parcelable.Creator CREATOR;

  static {
    JobSpecCreator jobSpecCreator = new JobSpecCreator();
    CREATOR = jobSpecCreator;
  }

  public abstract String getUrl();

  public abstract String getScheme();

  public abstract int getConnectionConstraints();

  public abstract int getChargingConstraints();

  public abstract int getSchedulingFlags();

  public abstract ImmutableList getTags();

  public abstract Extras getExtras();

  public static JobSpecBuilder builder() {
    // Starts with zero constraints and flags and empty extras, so build succeeds with no further
    // calls; url and scheme stay null unless set.
    JobSpecBuilder b = new JobSpecBuilder();
    b.scheme = null;
    b.setConnectionConstraints(0);
    b.setChargingConstraints(0);
    b.setSchedulingFlags(0);
    b.setExtras(Extras.EMPTY);
    return b;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    ToStringHelper sb = Checks.toStringHelper("");
    sb.omitNullValues();

    sb.add("url", getUrl());
    String constraints = Strings.describeConstraints(getConnectionConstraints(), getChargingConstraints());

    sb.add("const", constraints);
    sb.add("flags", Strings.describeFlags(getSchedulingFlags()));
    sb.add("scheme", getScheme());
    sb.add("val", getTags());
    // Only the number of extras is shown, not their keys or values.
    sb.add("extras", getExtras().values.keySet().size());

    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel source, int flags) {
    // The field order here must match the reads in JobSpecCreator.createFromParcel.
    source.writeString(getUrl());
    source.writeString(getScheme());
    source.writeInt(getConnectionConstraints());
    source.writeInt(getChargingConstraints());
    source.writeInt(getSchedulingFlags());
    source.writeStringList(getTags());
    source.writeMap(getExtras().values);
  }
}
