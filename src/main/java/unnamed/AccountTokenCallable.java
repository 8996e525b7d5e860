/*
 * Fetches one account's OAuth token under the fixed promotions scope when called, so the fetch can
 * run on an executor.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Fetches the promotions API token of an account. */
final class AccountTokenCallable implements Callable {
  private static final String SCOPE =
      "oauth2:https://www.googleapis.com/auth/mobile_user_preferences";

  private final AuthTokenProvider tokenSource;
  private final String accountName;

  public AccountTokenCallable(AuthTokenProvider tokenSource, String accountName) {
    this.tokenSource = tokenSource;
    this.accountName = accountName;
  }

  @Override
  public final Object call() throws Exception {
    // Any exception from the token source passes out of call() unchanged.
    return tokenSource.getToken(accountName, SCOPE);
  }
}
