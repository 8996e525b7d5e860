/*
 * Handles incoming intents by running a SubmitTaskCallable, built from this receiver and the
 * intent, on the given executor and returning its future. It also stores a per-account dismissed
 * flag under "legacy_voicemail_dismissed", through a PreferenceStore that wraps the shared
 * preferences for one phone account handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telecom.PhoneAccountHandle;

public final class LegacyVoicemailNotificationReceiver implements IntentHandler {
  public static final Logger5 LEGACY_VOICEMAIL_LOG_TAG = Logger5.forClassName(
      "com/android/dialer/app/calllog/LegacyVoicemailNotificationReceiver"
  );
  public final Context context;
  private final ListeningExecutorService executor;
  public final DirectBootChecker voicemailNotifier;
  private final SharedPreferences preferences;
  public final OmtpConfig voicemailStatusHelper;

  public LegacyVoicemailNotificationReceiver(Context context, ListeningExecutorService executor,
      DirectBootChecker voicemailNotifier, SharedPreferences preferences,
      OmtpConfig voicemailStatusHelper) {
    this.context = context;
    this.executor = executor;
    this.voicemailNotifier = voicemailNotifier;
    this.preferences = preferences;
    this.voicemailStatusHelper = voicemailStatusHelper;
  }

  /**
   * Each call builds a new PreferenceStore for the handle, so the flag is kept separately for each
   * account.
   */
  public final void setDismissed(PhoneAccountHandle handle, boolean z) {
    PreferenceEditor editor = createPrefsHelper(handle).edit();
    editor.putBoolean("legacy_voicemail_dismissed", z);
    editor.apply();
  }

  final PreferenceStore createPrefsHelper(PhoneAccountHandle handle) {
    return new PreferenceStore(handle, preferences);
  }

  @Override
  public final ListenableFuture onReceive(Intent intent) {
    // The task is wrapped before submission; the returned future completes when the executor has
    // run it.
    return executor.submit(Callables.wrapCallable(new SubmitTaskCallable(this, intent)));
  }
}
