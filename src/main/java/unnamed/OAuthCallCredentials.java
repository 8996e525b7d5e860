package unnamed;

/** Stand-in for the RPC library's call credentials made from an access token's credentials. */
public final class OAuthCallCredentials {
  public final OAuthCredentials credentials;

  public OAuthCallCredentials(OAuthCredentials credentials) {
    this.credentials = credentials;
  }
}
