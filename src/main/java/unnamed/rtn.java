package unnamed;

/** An OAuth access token. */
public final class rtn {
  /** The token text. */
  public final String a;

  public rtn(String token) {
    this.a = token;
  }
}
