package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * How assisted dialing changed an outgoing number: the country calling code it added and the
 * label of the region the user is in. Read from the call's assisted-dialing extras bundle.
 */
public final class AssistedDialing {
  static final String KEY_CALLING_CODE = "assisted_dialing_calling_code";
  static final String KEY_REGION_LABEL = "assisted_dialing_region_label";

  public final int callingCode;
  public final String regionLabel;

  public AssistedDialing(int callingCode, String regionLabel) {
    this.callingCode = callingCode;
    this.regionLabel = regionLabel;
  }

  /** Missing keys give calling code 0 and an empty label. */
  public static AssistedDialing fromBundle(Bundle bundle) {
    return new AssistedDialing(
        bundle.getInt(KEY_CALLING_CODE, 0), bundle.getString(KEY_REGION_LABEL, ""));
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AssistedDialing)) {
      return false;
    }
    AssistedDialing other = (AssistedDialing) o;
    return callingCode == other.callingCode && regionLabel.equals(other.regionLabel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callingCode, regionLabel);
  }
}
