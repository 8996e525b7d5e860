package unnamed;

/** Stand-in for the RPC library's call credentials made from an access token's credentials. */
public final class ukd {
  public final OAuthCredentials credentials;

  public ukd(OAuthCredentials credentials) {
    this.credentials = credentials;
  }
}
