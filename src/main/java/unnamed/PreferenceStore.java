package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telecom.PhoneAccountHandle;

/**
 * Visual voicemail settings of one phone account, kept in shared preferences under keys that
 * start with the account's component name and id, so that accounts don't share values.
 */
public class PreferenceStore {

  public final PhoneAccountHandle phoneAccountHandle;
  public final SharedPreferences preferences;

  public PreferenceStore(Context context, PhoneAccountHandle phoneAccountHandle) {
    this(phoneAccountHandle, PreferenceManager.getDefaultSharedPreferences(context));
  }

  public PreferenceStore(PhoneAccountHandle phoneAccountHandle, SharedPreferences preferences) {
    this.phoneAccountHandle = phoneAccountHandle;
    this.preferences = preferences;
  }

  /** The key under which this account keeps the value of {@code key}. */
  public String getKey(String key) {
    if (phoneAccountHandle == null) {
      return key;
    }
    return phoneAccountHandle.getComponentName().flattenToString()
        + ";"
        + phoneAccountHandle.getId()
        + ";"
        + key;
  }

  public PreferenceEditor edit() {
    return new PreferenceEditor(this);
  }

  public boolean contains(String key) {
    return preferences.contains(getKey(key));
  }

  public int getInt(String key) {
    return preferences.getInt(getKey(key), 0);
  }

  public String getString(String key, String defaultValue) {
    return preferences.getString(getKey(key), defaultValue);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(getKey(key), defaultValue);
  }

  /** The stored value of any type, or the default. */
  public Object getValue(String key, Object defaultValue) {
    Object value = preferences.getAll().get(getKey(key));
    return value == null ? defaultValue : value;
  }

  /** Whether the promo dismissed under this key was dismissed for this account. */
  public boolean wasDismissed(String key) {
    return getBoolean(key, false);
  }
}
