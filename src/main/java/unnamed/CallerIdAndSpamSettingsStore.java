package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.Executor;

/**
 * The call screening settings: what happens to calls from each kind of caller (spam, possibly
 * faked, first-time, private), kept as one settings message in the app's preferences, and
 * whether caller ID and spam protection is on.
 */
public final class CallerIdAndSpamSettingsStore {
  static final String SETTINGS_KEY = "revelio_settings";
  static final String ENABLED_KEY = "caller_id_and_spam_enabled";

  public final DataStore dataStore;
  private final SharedPreferences preferences;
  private final ListeningExecutorService executor;

  public CallerIdAndSpamSettingsStore(Context context, ListeningExecutorService executor) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    this.executor = executor;
    this.dataStore = new DataStore();
  }

  public ListenableFuture getSettings() {
    return executor.submit(dataStore::read);
  }

  /** The caller type chosen for spam callers. */
  public ListenableFuture getSpamAction() {
    return Futures.transform(getSettings(),
        settings -> CallerType.forNumber(((RevelioSettings) settings).spamCallerType), DirectExecutor.INSTANCE);
  }

  /** Whether caller ID and spam protection is on (it is unless turned off). */
  public ListenableFuture isEnabledAsync() {
    return executor.submit(() -> preferences.getBoolean(ENABLED_KEY, true));
  }

  /** Holds the settings message; an update runs its function over the stored settings. */
  public final class DataStore {
    synchronized RevelioSettings read() {
      String stored = preferences.getString(SETTINGS_KEY, null);
      if (stored == null) {
        return RevelioSettings.DEFAULT_INSTANCE;
      }
      try {
        return (RevelioSettings) Codec.parseFrom(
            RevelioSettings.DEFAULT_INSTANCE, android.util.Base64.decode(stored, android.util.Base64.DEFAULT));
      } catch (Exception e) {
        return RevelioSettings.DEFAULT_INSTANCE;
      }
    }

    synchronized Object write(Function updater) {
      RevelioSettings updated = (RevelioSettings) updater.apply(read());
      preferences.edit()
          .putString(SETTINGS_KEY, android.util.Base64.encodeToString(updated.toByteArray(), android.util.Base64.DEFAULT))
          .apply();
      return updated;
    }

    public ListenableFuture update(Function updater, Executor callerExecutor) {
      return executor.submit(() -> write(updater));
    }
  }
}
