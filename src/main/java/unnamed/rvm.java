package unnamed;

/** Matches either of two chars. */
public final class rvm extends rvq {

  private final char first;
  private final char second;

  public rvm(char first, char second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean a(char c) {
    return c == first || c == second;
  }
}
