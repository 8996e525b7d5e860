package unnamed;

/** Options of an account-scoped cache; {@link #b()} gives the defaults. */
public final class rqq {
  private static final rqq DEFAULT = new rqq();

  private rqq() {}

  public static rqq b() {
    return DEFAULT;
  }
}
