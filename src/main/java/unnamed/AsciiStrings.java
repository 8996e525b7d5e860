package unnamed;

/** Case helpers that change only the ASCII letters A-Z and a-z. */
public final class AsciiStrings {

  private AsciiStrings() {}

  public static boolean isLowerCase(char c) {
    return c >= 'a' && c <= 'z';
  }

  public static boolean isUpperCase(char c) {
    return c >= 'A' && c <= 'Z';
  }

  /** Returns {@code text} with its ASCII upper-case letters made lower case. */
  public static String toLowerCase(String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      if (isUpperCase(chars[i])) {
        chars[i] ^= 0x20;
      }
    }
    return new String(chars);
  }

  /** Whether the two are equal when ASCII letter case is ignored. */
  public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
    if (first == second) {
      return true;
    }
    if (first == null || second == null || first.length() != second.length()) {
      return false;
    }
    for (int i = 0; i < first.length(); i++) {
      if (lower(first.charAt(i)) != lower(second.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  private static char lower(char c) {
    return isUpperCase(c) ? (char) (c ^ 0x20) : c;
  }
}
