package unnamed;

/**
 * What a caller ID lookup found for a number: the caller's name, the number as shown, the
 * number's type and label, whether the caller is a business, and where the entry came from.
 */
public final class CallerIdInfo {
  public final String name;
  public final String number;
  /** A ContactsContract phone type; 0 means the label is custom. */
  public final int phoneType;
  public final String phoneLabel;
  public final boolean isBusiness;
  public ContactSource2 contactSource;

  public CallerIdInfo(String name, String number, int phoneType, String phoneLabel, boolean isBusiness) {
    this.name = name;
    this.number = number;
    this.phoneType = phoneType;
    this.phoneLabel = phoneLabel;
    this.isBusiness = isBusiness;
  }
}
