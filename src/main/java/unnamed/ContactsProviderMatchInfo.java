/*
 * Records the outcome of matching an input number against contacts: whether a contact matched,
 * whether the input was valid, both numbers' lengths and whether each has post-dial digits. It is
 * a mutable value object whose equals, hashCode and toString cover the same six fields in the same
 * order; ContactsProviderMatchInfoBuilder holds the same six values as nullable boxed fields.
 */
package unnamed;

public final class ContactsProviderMatchInfo {
  public boolean matchedContact;
  public boolean inputNumberValid;
  public int inputNumberLength;
  public int matchedNumberLength;
  public boolean inputNumberHasPostdialDigits;
  public boolean matchedNumberHasPostdialDigits;

  /**
   * Leaves every flag false and both lengths 0.
   */
  public ContactsProviderMatchInfo() {}

  public ContactsProviderMatchInfo(
      boolean matchedContact,
      boolean inputNumberValid,
      int inputNumberLength,
      int matchedNumberLength,
      boolean inputNumberHasPostdialDigits,
      boolean matchedNumberHasPostdialDigits) {
    this.matchedContact = matchedContact;
    this.inputNumberValid = inputNumberValid;
    this.inputNumberLength = inputNumberLength;
    this.matchedNumberLength = matchedNumberLength;
    this.inputNumberHasPostdialDigits = inputNumberHasPostdialDigits;
    this.matchedNumberHasPostdialDigits = matchedNumberHasPostdialDigits;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactsProviderMatchInfo) {
      ContactsProviderMatchInfo that = (ContactsProviderMatchInfo) o;
      // Booleans and ints compare by value, so two instances built with the same arguments are
      // equal.
      if (matchedContact == that.matchedContact
          && inputNumberValid == that.inputNumberValid
          && inputNumberLength == that.inputNumberLength
          && matchedNumberLength == that.matchedNumberLength
          && inputNumberHasPostdialDigits == that.inputNumberHasPostdialDigits
          && matchedNumberHasPostdialDigits == that.matchedNumberHasPostdialDigits) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Booleans enter as 1231 or 1237, the values Boolean.hashCode uses, and each step multiplies
    // the running hash by 1000003 before XORing the next field, so field order affects the result.
    return (((((((matchedContact ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ (inputNumberValid ? 1231 : 1237)) * 1000003
        ^ inputNumberLength) * 1000003 ^ matchedNumberLength) * 1000003
        ^ (inputNumberHasPostdialDigits ? 1231 : 1237)) * 1000003
        ^ (matchedNumberHasPostdialDigits ? 1231 : 1237));
  }

  @Override
  public final String toString() {
    boolean matchedContact = this.matchedContact;
    boolean inputNumberValid = this.inputNumberValid;
    int inputNumberLength = this.inputNumberLength;
    int matchedNumberLength = this.matchedNumberLength;
    boolean inputNumberHasPostdialDigits = this.inputNumberHasPostdialDigits;
    boolean matchedNumberHasPostdialDigits = this.matchedNumberHasPostdialDigits;
    // 209 is only the starting capacity; StringBuilder grows if the text is longer.
    return new StringBuilder(209).append("ContactsProviderMatchInfo{matchedContact=").append(matchedContact)
        .append(", inputNumberValid=").append(inputNumberValid).append(", inputNumberLength=").append(inputNumberLength)
        .append(", matchedNumberLength=").append(matchedNumberLength).append(", inputNumberHasPostdialDigits=")
        .append(inputNumberHasPostdialDigits)
        .append(", matchedNumberHasPostdialDigits=").append(matchedNumberHasPostdialDigits).append("}").toString();
  }
}
