package unnamed;

/** Stand-in for the RPC library's call credentials made from an access token's credentials. */
public final class ukd {
  public final rtr credentials;

  public ukd(rtr credentials) {
    this.credentials = credentials;
  }
}
