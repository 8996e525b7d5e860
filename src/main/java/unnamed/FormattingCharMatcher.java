package unnamed;

/** Matches the phone number formatting chars '(', ')', '-' and '.'. */
public final class FormattingCharMatcher extends CharMatcher {

  @Override
  public boolean a(char c) {
    return "()-.".indexOf(c) >= 0;
  }
}
