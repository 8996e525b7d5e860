package unnamed;

import java.util.concurrent.Executor;

/**
 * Removes the kept flag values of an account that no longer exists: for the flag service
 * stand-in, the values kept under the account's id.
 */
public final class OrphanCacheCleaner {
  private final PhenotypeClient phenotypeClient;
  private final AccountId accountId;
  private final Executor executor;

  public OrphanCacheCleaner(PhenotypeClient phenotypeClient, AccountId accountId, Executor executor) {
    this.phenotypeClient = phenotypeClient;
    this.accountId = accountId;
    this.executor = executor;
  }

  /** Cleans up on the executor. */
  public ListenableFuture a() {
    return Futures.submit(
        () -> {
          android.content.SharedPreferences preferences = PhenotypeFlag.preferences();
          if (preferences != null) {
            String prefix = "account" + accountId.id + "__";
            android.content.SharedPreferences.Editor editor = preferences.edit();
            for (String key : preferences.getAll().keySet()) {
              if (key.startsWith(prefix)) {
                editor.remove(key);
              }
            }
            editor.apply();
          }
          phenotypeClient.refresh();
          return null;
        },
        executor);
  }
}
