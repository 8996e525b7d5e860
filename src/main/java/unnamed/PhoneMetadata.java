package unnamed;

/** What the numbering plan of a region says about its numbers. */
public final class PhoneMetadata {
  /** Whether national numbers are dialled with a national prefix (a trunk prefix). */
  public final boolean hasNationalPrefix;

  public PhoneMetadata(boolean hasNationalPrefix) {
    this.hasNationalPrefix = hasNationalPrefix;
  }
}
