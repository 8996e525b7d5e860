package unnamed;

import java.util.function.Function;

/** The highlight colour of a phone account; 0 when it has none. */
final class ExtractColorFunction implements Function<PhoneAccountInfo, Integer> {
  static final ExtractColorFunction INSTANCE = new ExtractColorFunction();

  private ExtractColorFunction() {}

  @Override
  public final Integer apply(PhoneAccountInfo account) {
    return account.highlightColor;
  }
}
