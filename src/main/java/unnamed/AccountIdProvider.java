package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Stand-in for the sign-in service's account lookup: the name of the first Google account on the
 * device, or null when there is none (or the app may not see accounts).
 */
public final class AccountIdProvider {
  private AccountIdProvider() {}

  public static String getAccountId(Context context) {
    try {
      Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
      return accounts.length == 0 ? null : accounts[0].name;
    } catch (SecurityException e) {
      return null;
    }
  }
}
