package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for the sign-in service's token provider: asks the device's account manager for the
 * token of a Google account, on {@link #executor}, and remembers the last token so that a
 * rejected one can be dropped (see {@link AuthTokenRequest}).
 */
public final class AuthTokenProviderImpl implements AuthTokenProvider {
  private static final String ACCOUNT_TYPE = "com.google";

  public final ListeningExecutorService executor;
  private final Context context;
  private volatile String lastToken;

  public AuthTokenProviderImpl(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public String getToken(String accountName, String scope) throws IOException {
    try {
      String token =
          AccountManager.get(context)
              .blockingGetAuthToken(new Account(accountName, ACCOUNT_TYPE), scope, true);
      lastToken = token;
      return token;
    } catch (OperationCanceledException | AuthenticatorException e) {
      throw new IOException(e);
    }
  }

  /** Drops the last token from the account manager's cache, so the next request gets a new one. */
  public void invalidateLastToken() {
    String token = lastToken;
    if (token != null) {
      AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE, token);
      lastToken = null;
    }
  }
}
