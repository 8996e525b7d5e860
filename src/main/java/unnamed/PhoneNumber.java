package unnamed;

/**
 * A parsed phone number: country code, national number and extension, and whether the national
 * number keeps leading zeros.
 */
public final class PhoneNumber {
  public int countryCode;
  public long nationalNumber;
  public boolean hasExtension;
  public String extension = "";
  /** Whether the national number starts with zeros that its numeric value drops. */
  public boolean hasLeadingPrefix;
  public int numberOfLeadingZeros = 1;

  /** Copies the other number's values into this one. */
  public PhoneNumber mergeFrom(PhoneNumber other) {
    countryCode = other.countryCode;
    nationalNumber = other.nationalNumber;
    hasExtension = other.hasExtension;
    extension = other.extension;
    hasLeadingPrefix = other.hasLeadingPrefix;
    numberOfLeadingZeros = other.numberOfLeadingZeros;
    return this;
  }

  public PhoneNumber clearExtension() {
    hasExtension = false;
    extension = "";
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PhoneNumber)) {
      return false;
    }
    PhoneNumber that = (PhoneNumber) o;
    return countryCode == that.countryCode
        && nationalNumber == that.nationalNumber
        && hasExtension == that.hasExtension
        && extension.equals(that.extension)
        && hasLeadingPrefix == that.hasLeadingPrefix
        && numberOfLeadingZeros == that.numberOfLeadingZeros;
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(
        countryCode, nationalNumber, hasExtension, extension, hasLeadingPrefix,
        numberOfLeadingZeros);
  }

  @Override
  public String toString() {
    return "Country Code: " + countryCode + " National Number: " + nationalNumber;
  }
}
