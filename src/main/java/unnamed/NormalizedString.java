/*
 * Pairs a string's NFKD form with a copy that has its combining marks removed, so matching can use
 * the stripped form while the bolded text uses the NFKD one.
 */
package unnamed;

final class NormalizedString {

  public String nfkd;

  public String nfkdWithStrippedDiacriticals;

  /**
   * Leaves both fields null. Set both before calling equals or hashCode, or before storing the
   * object in a hashed collection, since those dereference them.
   */
  public NormalizedString() {}

  /**
   * Both parts are required, and a null one throws a NullPointerException that names it.
   */
  public NormalizedString(String nfkd, String nfkdWithStrippedDiacriticals) {
    if (nfkd == null) {
      throw new NullPointerException("Null nfkd");
    }
    this.nfkd = nfkd;
    if (nfkdWithStrippedDiacriticals == null) {
      throw new NullPointerException("Null nfkdWithStrippedDiacriticals");
    }
    this.nfkdWithStrippedDiacriticals = nfkdWithStrippedDiacriticals;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NormalizedString) {
      NormalizedString that = (NormalizedString) o;
      return nfkd.equals(that.nfkd)
          && nfkdWithStrippedDiacriticals.equals(that.nfkdWithStrippedDiacriticals);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= nfkd.hashCode();
    h *= 1000003;
    h ^= nfkdWithStrippedDiacriticals.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NormalizedString{nfkd=" + nfkd
        + ", nfkdWithStrippedDiacriticals=" + nfkdWithStrippedDiacriticals
        + "}";
  }
}
