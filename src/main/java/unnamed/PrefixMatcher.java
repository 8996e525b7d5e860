package unnamed;

/**
 * Whether a caller's number looks made to resemble the user's own (neighbour spoofing): two
 * different numbers of the same length that agree in all but their last digits.
 */
public final class PrefixMatcher {
  private PrefixMatcher() {}

  /** Compares E.164 numbers, ignoring their last {@code ignoreLength} digits. */
  public static boolean isSamePrefix(String callerNumber, String userNumber, int ignoreLength) {
    if (callerNumber == null || userNumber == null || callerNumber.equals(userNumber)) {
      return false;
    }
    int length = callerNumber.length();
    if (length != userNumber.length() || length <= ignoreLength) {
      return false;
    }
    int prefixLength = length - ignoreLength;
    return callerNumber.regionMatches(0, userNumber, 0, prefixLength);
  }
}
