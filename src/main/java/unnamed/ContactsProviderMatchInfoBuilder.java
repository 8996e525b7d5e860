/*
 * Collects match values in boxed fields that stay null until set, so an unset value is told apart
 * from false or 0. Only four fields have setters; the input number length and input post-dial
 * fields are assigned directly.
 */
package unnamed;

public final class ContactsProviderMatchInfoBuilder {
  public Boolean matchedContact;
  public Boolean inputNumberValid;
  public Integer inputNumberLength;
  public Integer matchedNumberLength;
  public Boolean inputNumberHasPostdialDigits;
  public Boolean matchedNumberHasPostdialDigits;

  public final void setInputNumberValid(boolean inputNumberValid) {
    this.inputNumberValid = inputNumberValid;
  }

  public final void setMatchedContact(boolean matchedContact) {
    this.matchedContact = matchedContact;
  }

  public final void setMatchedNumberHasPostdialDigits(boolean matchedNumberHasPostdialDigits) {
    this.matchedNumberHasPostdialDigits = matchedNumberHasPostdialDigits;
  }

  public final void setMatchedNumberLength(int matchedNumberLength) {
    this.matchedNumberLength = matchedNumberLength;
  }
}
