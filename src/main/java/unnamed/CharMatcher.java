package unnamed;

/** Matches chars, and removes the matching ones from text. */
public abstract class CharMatcher {

  /** Whether {@code c} matches. */
  public abstract boolean a(char c);

  /** Returns a matcher of {@code match} alone. */
  public static CharMatcher f(char match) {
    return new CharMatcher() {
      @Override
      public boolean a(char c) {
        return c == match;
      }
    };
  }

  /** Returns {@code text} without the matching chars. */
  public String e(CharSequence text) {
    StringBuilder kept = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (!a(c)) {
        kept.append(c);
      }
    }
    return kept.toString();
  }
}
