package unnamed;

/** Compares short device strings such as the manufacturer's name. */
public final class TextMatcher {
  private TextMatcher() {}

  /** Whether the text is the expected one, ignoring ASCII case; null matches nothing. */
  public static boolean matches(String text, String expected) {
    return text != null && text.equalsIgnoreCase(expected);
  }
}
