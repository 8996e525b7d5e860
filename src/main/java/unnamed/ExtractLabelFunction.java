/*
 * Maps a phone account to its label, through one shared stateless instance.
 */
package unnamed;

import java.util.function.Function;

/** The label of a phone account. */
final class ExtractLabelFunction implements Function<PhoneAccountInfo, String> {
  static final ExtractLabelFunction INSTANCE = new ExtractLabelFunction();

  /**
   * Private, so INSTANCE is the only one.
   */
  private ExtractLabelFunction() {}

  @Override
  public final String apply(PhoneAccountInfo account) {
    return account.label;
  }
}
