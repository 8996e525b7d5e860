package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class QueryBoldingUtil {

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/EnhancedQueryBoldingUtil");

  /**
   * Returns a CharSequence where matching query characters are bolded inside the display name.
   *
   * @param context the context of the activity this text will be located in (used for theme access).
   */
  public static CharSequence highlightMatch(String query, String displayName, Context context) {
    // A null or empty query leaves the name untouched.
    if (TextUtils.isEmpty(query)) {
      return displayName;
    }

    // Matching uses the lowercased, mark-stripped forms, so case and accents do not block a match.
    String normalizedQuery = normalize(query).nfkdWithStrippedDiacriticals;
    NormalizedString displayNameNormalized = normalize(displayName);
    String nfkdWithStrippedDiacriticals = displayNameNormalized.nfkdWithStrippedDiacriticals;

    // Handling the case of first and last name matching.
    List<String> separators = Arrays.asList(" ", "-", "_", "@");

    // Only a match at index 0 is kept as is. Any other result is replaced by a search for the
    // query at a word start after a separator, or -1.
    int startTraverse = nfkdWithStrippedDiacriticals.indexOf(normalizedQuery);
    if (startTraverse != 0) {
      // If the display name does not start with the query we want to check the beginning of each
      // name for a match with the query.
      for (String separator : separators) {
        separator = String.valueOf(separator);
        String match = normalizedQuery.length() != 0 ? separator.concat(normalizedQuery) : new String(separator);
        startTraverse = nfkdWithStrippedDiacriticals.indexOf(match);
        // The first separator that gives a hit wins, in list order.
        if (startTraverse >= 0) {
          break;
        }
      }
    }

    // Offset start because indexOf() will match the separator (i.e. " ") so we need to move
    // the start up by 1.
    if (startTraverse > 0) {
      // For example, with name "ann lee" and query "lee", " lee" is found at 3, so the bold starts
      // at 4.
      startTraverse++;
    }

    // The display name contains the query.
    if (startTraverse >= 0) {
      // Returns the NFKD text, not displayName itself.
      return boldText(
          displayNameNormalized.nfkd,
          /* start= */ toNfkdIndex(displayNameNormalized.nfkd, startTraverse),
          /* end= */ toNfkdIndex(displayNameNormalized.nfkd, startTraverse + normalizedQuery.length()),
          context);
    } else if (SearchUtil.isPartialMatch(query, displayName, context)) {
      // The query is partially contained within the display name

      int matchStart = SearchUtil.findMatchStart(query, displayName, context);
      // If the entire query matches the display name
      if (matchStart != -1) {
        // Grows the span by one for each non-letter in it, so spaces or punctuation do not cut it
        // short. The loop stops at the end of the name.
        int matchLength = query.length();
        for (int i = matchStart; i < matchStart + matchLength && i < displayName.length(); i++) {
          // Extend the match over characters that are not letters
          if (!Character.isLetter(displayName.charAt(i))) {
            matchLength++;
          }
        }
        return boldText(displayName, matchStart, matchStart + matchLength, context);
      }

      // If a portion of the query matches the display name
      SpannableString spannableString = new SpannableString(displayName);
      // Partial match: each word start whose normalized character equals the next unplaced query
      // character is bolded, in order.
      String normalizedDisplayName = AsciiStrings.toLowerCase(displayName);
      int i = -1;
      int j = 0;
      while (++i < normalizedDisplayName.length()) {
        // Stops once every query character has been placed.
        if (j >= query.length()) {
          break;
        }

        // normalizedDisplayName.charAt(i - 1) != ' ' is to check if the current character is the
        // beginning of a word
        if (i != 0 && normalizedDisplayName.charAt(i - 1) != ' ') {
          continue;
        }
        if (SearchUtil.normalizeChar(normalizedDisplayName.charAt(i), context) == query.charAt(j)) {
          applyBoldSpan(spannableString, i, i + 1, context);
          j++;
        }
      }
      return spannableString;
    } else if (SearchUtil.isPhoneNumber(query)) {
      // Plain substring search, so any formatting in the name must match the query exactly.
      int phoneNumberIndex = displayName.indexOf(query);

      if (phoneNumberIndex >= 0) {

        return boldText(
            displayName,
            /* start= */ phoneNumberIndex,
            /* end= */ phoneNumberIndex + query.length(),
            context);
      }
    }

    // We did not find any matching query characters, so return the original string.
    return displayName;
  }

  /** Returns a CharSequence where matching query characters are bolded inside the phone number. */
  public static CharSequence highlightPhoneNumber(
      String query, String phoneNumber, Context context) {

    // Matcher for the formatting characters "(", ")", "-" and "."
    int formattingCharsLength = "()-.".length();
    // The formatting string has four characters, so only the last branch can run.
    CharMatcher charFilter;
    if (formattingCharsLength == 0) {
      charFilter = NoCharMatcher.a;
    } else if (formattingCharsLength == 1) {
      charFilter = CharMatcher.f("()-.".charAt(0));
    } else if (formattingCharsLength == 2) {
      charFilter = new TwoCharMatcher("()-.".charAt(0), "()-.".charAt(1));
    } else {
      charFilter = new FormattingCharMatcher();
    }
    String digitString = charFilter.e(query);
    // Returns the number unchanged unless the filtered query passes the digit check.
    if (TextUtils.isEmpty(query) || !SearchUtil.isSameDigits(digitString, phoneNumber)) {
      return phoneNumber;
    }

    // Shifts index right by one for every non-digit at or before it, e.g. 1 on "(555" becomes 2.
    int index = SearchUtil.findDigitOffset(query, phoneNumber);
    for (int i = 0; i <= index; i++) {
      if (!Character.isDigit(phoneNumber.charAt(i))) {
        index++;
      }
    }

    // Counts only the query's digits, e.g. "555-1" gives 4.
    int matchingDigitsQueryLength = query.length();
    for (char c : query.toCharArray()) {
      if (!Character.isDigit(c)) {
        matchingDigitsQueryLength--;
      }
    }

    // Widens the length by each non-digit the span crosses, e.g. 4 digits starting on "555-1234"
    // grow to 5 and cover "555-1".
    for (int i = index + 1; i < index + matchingDigitsQueryLength; i++) {
      if (!Character.isDigit(phoneNumber.charAt(i))) {
        matchingDigitsQueryLength++;
      }
    }

    int matchLength = matchingDigitsQueryLength;

    // include any non-digits before the first matching digit to match country codes
    if (index > 0) {
      int numberDigitsIndex = 0;
      while (numberDigitsIndex < query.length()
          && !Character.isDigit(query.charAt(numberDigitsIndex))) {
        numberDigitsIndex++;
      }
      // match all non-digits up until the first matching digit.
      String numberStartNonDigits = query.substring(0, numberDigitsIndex);
      if (index - numberDigitsIndex >= 0 && phoneNumber.startsWith(numberStartNonDigits, index - numberDigitsIndex)) {
        matchLength += numberDigitsIndex;
        index -= numberDigitsIndex;
      }
    }

    // include any non-digits after the last digit to match extension digits
    int unmatchedNonDigits = 0;
    // Counts the query's trailing non-digits, e.g. 2 for "12x.".
    int numberDigitsIndex = query.length();
    while (--numberDigitsIndex >= 0
        && !Character.isDigit(query.charAt(numberDigitsIndex))) {
      unmatchedNonDigits++;
    }

    String numberEndNonDigits = query.substring(query.length() - unmatchedNonDigits);
    // These are bolded too if the number has the same text right after the span.
    if (index + matchLength < phoneNumber.length() && phoneNumber.startsWith(numberEndNonDigits, index + matchLength)) {
      matchLength += unmatchedNonDigits;
    }

    return boldText(phoneNumber, /* start= */ index, /* end= */ index + matchLength, context);
  }

  /**
   * Applies the theme color and bold to the same range. The end is exclusive, and the spans do not
   * grow when text is inserted at their edges.
   */
  public static void applyBoldSpan(SpannableString ss, int start, int end, Context context) {
    int themeColor = ClientInfoUtils.getColorPrimary(context);
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(themeColor);
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Normalize a string into a normalized form that can easily be matched.
   *
   * <ul>
   *   <li>{@link Normalizer.Form#NFKD} is used to separate compound characters into their base and
   *       diacritical marks.
   *   <li>{@link Character#codePointAt(CharSequence, int)} is used to walk the string by Unicode
   *       code points, which must be matched in their entirety.
   *   <li>{@link Character#getType(int)} removal of {@link Character#NON_SPACING_MARK} and {@link
   *       Character#COMBINING_SPACING_MARK}, which are parts of a single character.
   * </ul>
   */
  private static NormalizedString normalize(String string) {
    // Decomposes first so that accents become separate marks the loop can drop, e.g. é becomes e
    // plus a combining acute accent.
    String nfkd = Normalizer.normalize(string, Normalizer.Form.NFKD);
    // Uses the default locale, so results can vary by locale, e.g. Turkish dotted and dotless i.
    String lowerCase = nfkd.toLowerCase(Locale.getDefault());
    StringBuilder result = new StringBuilder();

    // Walks by code point so that surrogate pairs stay whole.
    for (int i = 0, length = lowerCase.length(); i < length; ) {
      int codePoint = lowerCase.codePointAt(i);
      i += Character.charCount(codePoint);
      int type = Character.getType(codePoint);
      if (type != Character.NON_SPACING_MARK && type != Character.COMBINING_SPACING_MARK) {
        result.appendCodePoint(Character.toLowerCase(codePoint));
      }
    }
    String nfkdWithStrippedDiacriticals = result.toString();
    return new NormalizedString(nfkd, nfkdWithStrippedDiacriticals);
  }

  /** Maps an index in the mark-stripped form to the matching index in the NFKD form. */
  private static int toNfkdIndex(String nfkd, int strippedIndex) {
    int i = 0;
    int count = 0;
    while (i < nfkd.length()) {
      int codePoint = nfkd.codePointAt(i);
      int type = Character.getType(codePoint);
      boolean isMark =
          type == Character.NON_SPACING_MARK || type == Character.COMBINING_SPACING_MARK;
      if (!isMark) {
        if (count >= strippedIndex) {
          break;
        }
        count += Character.charCount(codePoint);
      }
      i += Character.charCount(codePoint);
    }
    return i;
  }

  /**
   * Applies a colored bold span to the given start and end range, clamped to the string. Should be
   * used only for insets of matches of the query text in a string.
   */
  private static CharSequence boldText(String str, int start, int end, Context context) {
    // Clamps bad ranges and logs each instead of throwing. A start below 0 becomes 0, an end past
    // the text becomes its length, and a start past the end becomes the end, e.g. 5..3 becomes the
    // empty span 3..3.
    SpannableString html = new SpannableString(str);
    if (start < 0) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/searchfragment/enhancedsearch/EnhancedQueryBoldingUtil", "boldText", 317,
          "EnhancedQueryBoldingUtil.java");
      logApi.q("Cannot apply span with start range < 0");
      start = 0;
    }
    if (end > str.length()) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/searchfragment/enhancedsearch/EnhancedQueryBoldingUtil", "boldText", 321,
          "EnhancedQueryBoldingUtil.java");
      logApi.q("Cannot apply span with an end range > text.length");
      end = str.length();
    }
    if (start > end) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/dialer/searchfragment/enhancedsearch/EnhancedQueryBoldingUtil", "boldText", 325,
          "EnhancedQueryBoldingUtil.java");
      logApi.q("Cannot apply span with start range > end range");
      start = end;
    }
    applyBoldSpan(html, start, end, context);
    return html;
  }
}
