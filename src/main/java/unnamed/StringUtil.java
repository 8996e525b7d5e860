package unnamed;

/** Static helpers for strings that may be null. */
public final class StringUtil {

  private StringUtil() {}

  /** Whether {@code string} is null or has no characters. */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** Returns {@code string}, or "" for null. */
  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  /** Whether the chars at {@code index} and {@code index + 1} form one surrogate pair. */
  public static boolean isSurrogatePairAt(CharSequence text, int index) {
    return index >= 0
        && index <= text.length() - 2
        && Character.isHighSurrogate(text.charAt(index))
        && Character.isLowSurrogate(text.charAt(index + 1));
  }
}
