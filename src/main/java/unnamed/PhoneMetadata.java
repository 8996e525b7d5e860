package unnamed;

/** What the numbering plan of a region says about its numbers. */
public final class PhoneMetadata {
  /** Whether national numbers are dialled with a national prefix (a trunk prefix). */
  public final boolean hasNationalPrefix;

  /** The country calling code of the plan, or 0 when it was not asked for. */
  public final int countryCode;

  public PhoneMetadata(boolean hasNationalPrefix) {
    this(hasNationalPrefix, 0);
  }

  public PhoneMetadata(boolean hasNationalPrefix, int countryCode) {
    this.hasNationalPrefix = hasNationalPrefix;
    this.countryCode = countryCode;
  }
}
