package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pack a download job targets: its descriptor (pack name and version), its extras, and the
 * base value of its work with an optional variant that overrides it. Packs travel in parcels
 * between the download service and its clients.
 */
public final class JobTarget implements Parcelable {
  /** The targets a configuration starts with: none. */
  public static final ImmutableList DEFAULT_TARGETS = ImmutableList.of();

  public static final Parcelable.Creator<JobTarget> CREATOR =
      new Parcelable.Creator<JobTarget>() {
        @Override
        public JobTarget createFromParcel(Parcel parcel) {
          NameValuePair descriptor = NameValuePair.create(parcel.readString(), parcel.readString());
          long baseValue = parcel.readLong();
          Long variantValue = parcel.readInt() == 1 ? parcel.readLong() : null;
          return new JobTarget(descriptor, Extras.EMPTY, baseValue, variantValue);
        }

        @Override
        public JobTarget[] newArray(int size) {
          return new JobTarget[size];
        }
      };

  private final NameValuePair descriptor;
  private final Extras extras;
  private final long baseValue;
  private Long variantValue;

  public JobTarget(NameValuePair descriptor, Extras extras, long baseValue, Long variantValue) {
    this.descriptor = descriptor;
    this.extras = extras;
    this.baseValue = baseValue;
    this.variantValue = variantValue;
  }

  public final String getName() {
    return this.descriptor.getName();
  }

  public final NameValuePair getDescriptor() {
    return this.descriptor;
  }

  public final Extras getExtras() {
    return this.extras;
  }

  /** The variant's value, or null when the pack has no variant. */
  public final Long getVariant() {
    return this.variantValue;
  }

  public final long getBaseValue() {
    return this.baseValue;
  }

  public final long getVariantValue() {
    return this.variantValue == null ? this.baseValue : this.variantValue;
  }

  /** Starts the pack's work over from its base value: the variant no longer applies. */
  public final void reset() {
    this.variantValue = null;
  }

  /** Clears what the pack was given for its last run: the same as reset. */
  public final void clear() {
    reset();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.descriptor.getName());
    parcel.writeString(this.descriptor.getValue());
    parcel.writeLong(this.baseValue);
    parcel.writeInt(this.variantValue == null ? 0 : 1);
    if (this.variantValue != null) {
      parcel.writeLong(this.variantValue);
    }
  }
}
