package unnamed;

/** Matches either of two chars. */
public final class TwoCharMatcher extends CharMatcher {

  private final char first;
  private final char second;

  public TwoCharMatcher(char first, char second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean a(char c) {
    return c == first || c == second;
  }
}
