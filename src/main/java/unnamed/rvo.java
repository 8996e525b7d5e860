package unnamed;

/** The matcher of no char. */
public final class rvo extends rvq {

  public static final rvo a = new rvo();

  private rvo() {}

  @Override
  public boolean a(char c) {
    return false;
  }
}
