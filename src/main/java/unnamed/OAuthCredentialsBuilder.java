package unnamed;

/** A builder of OAuth credentials: the access token ({@link #a}). */
public final class OAuthCredentialsBuilder {
  public AccessToken a;
}
