package unnamed;

/** An OAuth access token. */
public final class AccessToken {
  /** The token text. */
  public final String a;

  public AccessToken(String token) {
    this.a = token;
  }
}
