/*
 * Singleton function that reads a PhoneAccountInfo's label, used with Optional.map when binding a
 * row's account label.
 */
package unnamed;

import java.util.function.Function;

final class LabelExtractor implements Function<PhoneAccountInfo, String> {
  static final Function<PhoneAccountInfo, String> INSTANCE = new LabelExtractor();

  private LabelExtractor() {}

  @Override
  public String apply(PhoneAccountInfo info) {
    return info.label;
  }
}
