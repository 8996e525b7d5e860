package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The user's spam settings: whether suspected spam calls are marked (on unless turned off) and
 * whether they are blocked outright (off unless turned on). Both are kept in the app's default
 * preferences.
 */
public final class CarrierCapabilities implements BubbleGate {
  static final String SPAM_ENABLED_KEY = "spam_enabled";
  static final String SPAM_BLOCKING_ENABLED_KEY = "spam_blocking_enabled";

  private final SharedPreferences preferences;

  public CarrierCapabilities(Context context) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /** Whether this app can report and block spam. */
  public boolean isSupported() {
    return true;
  }

  /** Whether spam blocking can be offered to the user now. */
  public boolean isAvailable() {
    return isSupported() && isEnabled();
  }

  /** Whether suspected spam calls are marked; this also gates the spam features of the screens. */
  @Override
  public boolean isEnabled() {
    return preferences.getBoolean(SPAM_ENABLED_KEY, true);
  }

  /** Whether suspected spam calls are blocked. */
  public boolean isSpamBlockingEnabled() {
    return isEnabled() && preferences.getBoolean(SPAM_BLOCKING_ENABLED_KEY, false);
  }

  /** Turns spam blocking on or off and tells the callback whether the change was stored. */
  public void setSpamBlockingEnabled(boolean enabled, BooleanResultCallback callback) {
    boolean stored = preferences.edit().putBoolean(SPAM_BLOCKING_ENABLED_KEY, enabled).commit();
    if (callback != null) {
      callback.onResult(stored);
    }
  }
}
