/*
 * Matches voices whose language code equals the given locale string exactly, with case counting.
 */
package unnamed;

import java.util.function.Predicate;

final class LocaleMatchPredicate implements Predicate<TtsVoice> {
  private final String locale;

  public LocaleMatchPredicate(String locale) {
    this.locale = locale;
  }

  @Override
  public final boolean test(TtsVoice voice) {
    String locale = this.locale;
    return voice.langCode.equals(locale);
  }
}
