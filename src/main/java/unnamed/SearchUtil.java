package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * How a search query matches a contact. A query of digits may match a name through the dialpad
 * letters (2 for a, b, c and so on): either the name's start, a word's start, or the initials of
 * its words in order.
 */
public final class SearchUtil {
  private static final String[] KEYPAD = {
    "", "", "abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz"
  };

  private SearchUtil() {}

  /** Whether the query has a letter, so it is searched as a name. */
  public static boolean isNameQuery(String query) {
    for (int i = 0; i < query.length(); i++) {
      if (Character.isLetter(query.charAt(i))) {
        return true;
      }
    }
    return false;
  }

  /** Whether the query has a digit and nothing that a phone number cannot hold. */
  public static boolean isNumberQuery(String query) {
    return isPhoneNumber(query);
  }

  /** Whether the query holds a digit and only characters of a dialable number. */
  public static boolean isPhoneNumber(String query) {
    if (TextUtils.isEmpty(query)) {
      return false;
    }
    boolean hasDigit = false;
    for (int i = 0; i < query.length(); i++) {
      char c = query.charAt(i);
      if (Character.isDigit(c)) {
        hasDigit = true;
      } else if (!PhoneNumberUtils.isNonSeparator(c) && "()-. /".indexOf(c) < 0) {
        return false;
      }
    }
    return hasDigit;
  }

  /** The dialpad digit of a letter, in lower case; other characters are kept (lower-cased). */
  public static char normalizeChar(char c, Context context) {
    char lower = Character.toLowerCase(c);
    for (int digit = 2; digit < KEYPAD.length; digit++) {
      if (KEYPAD[digit].indexOf(lower) >= 0) {
        return (char) ('0' + digit);
      }
    }
    return lower;
  }

  /** The name with each letter turned into its dialpad digit. */
  private static String toKeypad(String name, Context context) {
    StringBuilder builder = new StringBuilder(name.length());
    for (int i = 0; i < name.length(); i++) {
      builder.append(normalizeChar(name.charAt(i), context));
    }
    return builder.toString();
  }

  /**
   * Where the query matches the name, as dialpad digits, at the name's start or at a word's start;
   * -1 when it does not.
   */
  public static int findMatchStart(String query, String name, Context context) {
    if (TextUtils.isEmpty(query) || TextUtils.isEmpty(name)) {
      return -1;
    }
    String keypadName = toKeypad(name, context);
    String keypadQuery = toKeypad(query, context);
    for (int start = 0; start < keypadName.length(); start++) {
      if ((start == 0 || !Character.isLetterOrDigit(name.charAt(start - 1)))
          && keypadName.startsWith(keypadQuery, start)) {
        return start;
      }
    }
    return -1;
  }

  /** Whether the query matches the name at a word's start, or matches its initials in order. */
  public static boolean isPartialMatch(String query, String name, Context context) {
    if (findMatchStart(query, name, context) != -1) {
      return true;
    }
    if (TextUtils.isEmpty(query) || TextUtils.isEmpty(name)) {
      return false;
    }
    String keypadQuery = toKeypad(query, context);
    int j = 0;
    for (int i = 0; i < name.length() && j < keypadQuery.length(); i++) {
      if ((i == 0 || name.charAt(i - 1) == ' ')
          && normalizeChar(name.charAt(i), context) == keypadQuery.charAt(j)) {
        j++;
      }
    }
    return j == keypadQuery.length();
  }

  /** A case-insensitive matcher of the query, taken literally, at a word's start in the name. */
  public static Matcher getNameMatcher(String query, String name) {
    Pattern pattern =
        Pattern.compile("(^|\\s)" + Pattern.quote(query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    return pattern.matcher(name == null ? "" : name);
  }

  /** Whether the query matches the name through the dialpad letters. */
  public static boolean matchesAlternateName(String query, String name, Context context) {
    return !TextUtils.isEmpty(name) && isPartialMatch(query, name, context);
  }

  /** Whether the number's digits hold the query's digits. */
  public static boolean matchesNumber(String query, String number) {
    String digits = digitsOf(query);
    return !digits.isEmpty() && number != null && digitsOf(number).contains(digits);
  }

  /** Whether the number's digits hold the given digits. */
  public static boolean isSameDigits(String digits, String number) {
    return matchesNumber(digits, number);
  }

  /** Where the query's digits start among the number's digits; -1 when they are not there. */
  public static int findDigitOffset(String query, String number) {
    return digitsOf(number).indexOf(digitsOf(query));
  }

  private static String digitsOf(String text) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      if (Character.isDigit(text.charAt(i))) {
        builder.append(text.charAt(i));
      }
    }
    return builder.toString();
  }
}
