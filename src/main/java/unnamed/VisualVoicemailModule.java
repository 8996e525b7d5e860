package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telecom.PhoneAccountHandle;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's own visual voicemail module ({@link OmtpConfig}): an account's voicemail is served
 * when its carrier offers visual voicemail, the user left it on in the voicemail settings, and the
 * account is activated; it also keeps the transcription, archive and terms settings of each
 * account, and tells the listeners when an account's activation changes.
 */
public final class VisualVoicemailModule implements OmtpConfig {
  private static final String VISUAL_VOICEMAIL_KEY = "visual_voicemail_enabled_";
  private static final String TRANSCRIPTION_KEY = "transcribe_voicemails";
  private static final String ARCHIVE_KEY = "archive_is_enabled";
  private static final String TOS_KEY = "vvm_tos_accepted";

  private static final Set<ActivationStateListener> listeners = new CopyOnWriteArraySet<>();

  @Override
  public boolean isModuleEnabled() {
    return true;
  }

  @Override
  public boolean isCarrierSupported(Context context, PhoneAccountHandle account) {
    return account != null && new GreetingsClient(context, account).isValid();
  }

  /** The user's switch in the voicemail settings (on unless turned off), for an allowed account. */
  @Override
  public boolean isVoicemailEnabled(Context context, PhoneAccountHandle account) {
    return UploadChecker.isAllowed(context, account)
        && PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(VISUAL_VOICEMAIL_KEY + account.getId(), true);
  }

  @Override
  public boolean isEnabled(Context context, PhoneAccountHandle account) {
    return isCarrierSupported(context, account)
        && isVoicemailEnabled(context, account)
        && ActivationStateUtil.isActivated(context, account);
  }

  @Override
  public boolean isTranscriptionAvailable(Context context, PhoneAccountHandle account) {
    return isEnabled(context, account);
  }

  @Override
  public void setTranscriptionEnabled(Context context, PhoneAccountHandle account, boolean enabled) {
    new PreferenceStore(context, account).edit().putBoolean(TRANSCRIPTION_KEY, enabled).apply();
  }

  /** Whether the account's new voicemails are transcribed (on once set so). */
  public static boolean isTranscriptionEnabled(Context context, PhoneAccountHandle account) {
    return new PreferenceStore(context, account).getBoolean(TRANSCRIPTION_KEY, false);
  }

  @Override
  public boolean isArchiveSupported() {
    return true;
  }

  @Override
  public boolean isArchiveDisabled(Context context, PhoneAccountHandle account) {
    return !new PreferenceStore(context, account).getBoolean(ARCHIVE_KEY, true);
  }

  @Override
  public void onTosAccepted(Context context, PhoneAccountHandle account) {
    new PreferenceStore(context, account).edit().putBoolean(TOS_KEY, true).apply();
  }

  @Override
  public GreetingChanger createGreetingChanger(Context context) {
    return new GreetingChangerImpl(context);
  }

  /** Keeps every source's status rows: other voicemail apps' statuses are shown beside this app's. */
  @Override
  public void appendStatusSelection(Context context, VoicemailSelectionBuilder selection) {}

  @Override
  public void attach(ActivationStateListener listener) {
    listeners.add(listener);
  }

  @Override
  public void start(ActivationStateListener listener) {
    listeners.remove(listener);
  }

  /** Tells the listeners, on the main thread, that the account's activation state changed. */
  public static void notifyActivationStateChanged(PhoneAccountHandle account) {
    new Handler(Looper.getMainLooper())
        .post(
            () -> {
              for (ActivationStateListener listener : listeners) {
                listener.onActivationStateChanged(account);
              }
            });
  }
}
