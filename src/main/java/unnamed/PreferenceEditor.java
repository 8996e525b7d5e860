/*
 * Wraps one SharedPreferences.Editor and passes every key through the store's getKey, so values
 * land under the account's prefixed key; each put returns this for chaining.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes values of one account's {@link PreferenceStore}; nothing is kept until apply(). */
public final class PreferenceEditor {

  public final PreferenceStore store;
  public final SharedPreferences.Editor editor;

  public PreferenceEditor(PreferenceStore store) {
    this.store = store;
    // One editor per instance, so all puts through it are committed together by a single apply.
    this.editor = store.preferences.edit();
  }

  public PreferenceEditor putBoolean(String key, boolean value) {
    // For an account, a key "enabled" is stored as component;id;enabled; without an account it
    // stays "enabled".
    editor.putBoolean(store.getKey(key), value);
    return this;
  }

  public PreferenceEditor putInt(String key, int value) {
    editor.putInt(store.getKey(key), value);
    return this;
  }

  public PreferenceEditor putLong(String key, long value) {
    editor.putLong(store.getKey(key), value);
    return this;
  }

  public PreferenceEditor putString(String key, String value) {
    editor.putString(store.getKey(key), value);
    return this;
  }

  public void apply() {
    // The puts take effect in memory at once, and the disk write happens asynchronously.
    editor.apply();
  }
}
