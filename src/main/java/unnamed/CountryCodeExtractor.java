/*
 * Maps a StringPairMessage to its key; CountryCodeListProvider streams entries through the single
 * INSTANCE.
 */
package unnamed;

import java.util.function.Function;

final class CountryCodeExtractor implements Function {
  static final Function INSTANCE = new CountryCodeExtractor();

  private CountryCodeExtractor() {
  }

  @Override
  public final Object apply(Object message) {
    return ((StringPairMessage) message).key;
  }
}
