/*
 * Singleton function that reads a PhoneAccountInfo's highlightColor; the adapter treats a result
 * of 0 as no color and uses the secondary text color instead.
 */
package unnamed;

import java.util.function.Function;

final class SecondaryLabelExtractor implements Function<PhoneAccountInfo, Integer> {
  static final Function<PhoneAccountInfo, Integer> INSTANCE = new SecondaryLabelExtractor();

  private SecondaryLabelExtractor() {}

  @Override
  public Integer apply(PhoneAccountInfo info) {
    return info.highlightColor;
  }
}
