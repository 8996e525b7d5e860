package unnamed;

/** OAuth credentials made of an access token; they are sent with each call. */
public final class OAuthCredentials {
  public final AccessToken accessToken;

  public OAuthCredentials(AccessToken accessToken) {
    this.accessToken = accessToken;
  }

  /** The value of the request's authorization header. */
  public String getAuthorizationHeader() {
    return "Bearer " + accessToken.a;
  }
}
