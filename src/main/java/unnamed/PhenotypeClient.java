package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the client of the flag service, which is not available: registering succeeds
 * without contacting anything, and a refresh marks the kept flag values as synced (a new version)
 * without changing them.
 */
public final class PhenotypeClient {
  private final Context context;

  public PhenotypeClient(Context context) {
    this.context = context.getApplicationContext();
  }

  /** The outcome of a registration, handed to a listener. */
  public static final class Registration {
    private final Status status;

    Registration(Status status) {
      this.status = status;
    }

    /** Tells the callback the outcome at once. */
    public void addListener(ResultCallback<Status> callback) {
      callback.onResult(status);
    }
  }

  /** Registers the app's flags; the outcome reports success. */
  public Registration register(
      String packageName, int appVersion, String[] logSources, byte[] clientConfig) {
    return new Registration(Status.defaultInstance);
  }

  /** Syncs the kept flag values: here only their version moves on. */
  public void refresh() {
    SharedPreferences preferences =
        context.getSharedPreferences(PhenotypeFlag.PREFERENCES, Context.MODE_PRIVATE);
    long version = preferences.getLong(PhenotypeUtil.VERSION_KEY, 0L);
    preferences.edit().putLong(PhenotypeUtil.VERSION_KEY, version + 1).apply();
  }
}
