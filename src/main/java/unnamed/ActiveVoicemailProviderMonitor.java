/*
 * Keeps a flag saying whether any voicemail status reports an active provider. The flag starts
 * from the value saved in the default shared preferences and is refreshed by status lists passed
 * to onResult. Call startListening to create and start the ListenerHolder that feeds this object
 * as its CursorListener; until then only the saved value is known. When a new list changes the
 * flag, the new value is saved under the same key and the optional listener is told, so an
 * unchanged result causes no write and no callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

/**
 * Tracks whether any voicemail provider is active and keeps the result in the default shared
 * preferences.
 */
public final class ActiveVoicemailProviderMonitor implements CursorListener {
  private final Context context;
  private final ActiveVoicemailProviderListener listener;
  private final SharedPreferences preferences;
  public boolean hasActiveVoicemailProvider;
  private ListenerHolder voicemailEntryCursor;

  public ActiveVoicemailProviderMonitor(Context context, ActiveVoicemailProviderListener listener) {
    this.context = context;
    this.listener = listener;
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Defaults to false when the key has never been written, as on a first run.
    hasActiveVoicemailProvider = preferences.getBoolean("has_active_voicemail_provider", false);
  }

  public void startListening() {
    voicemailEntryCursor = new ListenerHolder(context, context.getContentResolver(), this);
    voicemailEntryCursor.start();
  }

  @Override
  public void onResult(ImmutableList statuses) {
    // Stops at the first active status; an empty list gives false.
    boolean newHasActiveVoicemailProvider = false;
    for (int i = 0; i < statuses.size(); ++i) {
      if (((VoicemailStatus) statuses.get(i)).isActive) {
        newHasActiveVoicemailProvider = true;
        break;
      }
    }
    if (newHasActiveVoicemailProvider != hasActiveVoicemailProvider) {
      hasActiveVoicemailProvider = newHasActiveVoicemailProvider;
      preferences
          .edit()
          .putBoolean("has_active_voicemail_provider", hasActiveVoicemailProvider)
          .apply();
      // The listener may be null; the preference is still updated in that case.
      if (listener != null) {
        listener.onActiveVoicemailProviderChanged();
      }
    }
  }

  /**
   * The raw cursor callbacks do nothing, so only onResult changes the flag.
   */
  @Override
  public void onCursorChanged(Cursor c) {}

  @Override
  public void onCursorLoaded(Cursor c) {}

  @Override
  public boolean hasPendingUpdate() {
    return false;
  }
}
