package unnamed;

/** OAuth credentials made of an access token; they are sent with each call. */
public final class rtr {
  public final rtn accessToken;

  public rtr(rtn accessToken) {
    this.accessToken = accessToken;
  }

  /** The value of the request's authorization header. */
  public String getAuthorizationHeader() {
    return "Bearer " + accessToken.a;
  }
}
