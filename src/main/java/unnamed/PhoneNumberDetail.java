package unnamed;

/**
 * What one spam source says about a number: its spam class, spoof class and STIR/SHAKEN class,
 * as the wire numbers that {@link NumberCategory} maps.
 */
public final class PhoneNumberDetail {
  public final int spamClass;
  public final int spoofClass;
  public final int stirClass;

  public PhoneNumberDetail(int spamClass, int spoofClass, int stirClass) {
    this.spamClass = spamClass;
    this.spoofClass = spoofClass;
    this.stirClass = stirClass;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PhoneNumberDetail)) {
      return false;
    }
    PhoneNumberDetail that = (PhoneNumberDetail) o;
    return spamClass == that.spamClass && spoofClass == that.spoofClass
        && stirClass == that.stirClass;
  }

  @Override
  public int hashCode() {
    return (spamClass * 31 + spoofClass) * 31 + stirClass;
  }
}
