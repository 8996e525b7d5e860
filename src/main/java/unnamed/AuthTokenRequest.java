package unnamed;

import java.util.concurrent.Callable;

/** Drops the token the server rejected, so the retried lookup asks for a fresh one. */
final class AuthTokenRequest implements Callable {
  private final AuthTokenProviderImpl provider;

  public AuthTokenRequest(AuthTokenProviderImpl provider) {
    this.provider = provider;
  }

  @Override
  public final Object call() {
    provider.invalidateLastToken();
    return null;
  }
}
