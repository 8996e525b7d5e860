package unnamed;

/** The matcher of no char. */
public final class NoCharMatcher extends CharMatcher {

  public static final NoCharMatcher a = new NoCharMatcher();

  private NoCharMatcher() {}

  @Override
  public boolean a(char c) {
    return false;
  }
}
