package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

/**
 * The visual voicemail module as the rest of the app sees it: whether it and each account's
 * voicemail are on, the transcription and archive settings, the terms of service, the greeting
 * store, and the status query's selection.
 */
public interface OmtpConfig {
  /** Whether the visual voicemail module is built in and switched on. */
  boolean isModuleEnabled();

  boolean isCarrierSupported(Context context, PhoneAccountHandle account);

  boolean isVoicemailEnabled(Context context, PhoneAccountHandle account);

  /** Whether the account's visual voicemail is set up and activated. */
  boolean isEnabled(Context context, PhoneAccountHandle account);

  boolean isTranscriptionAvailable(Context context, PhoneAccountHandle account);

  void setTranscriptionEnabled(Context context, PhoneAccountHandle account, boolean enabled);

  boolean isArchiveSupported();

  boolean isArchiveDisabled(Context context, PhoneAccountHandle account);

  void onTosAccepted(Context context, PhoneAccountHandle account);

  GreetingChanger createGreetingChanger(Context context);

  /** Adds the voicemail status table's conditions for the accounts the module serves. */
  void appendStatusSelection(Context context, VoicemailSelectionBuilder selection);

  /** Starts telling the listener when an account's voicemail activation state changes. */
  void attach(ActivationStateListener listener);

  /** Stops telling the listener of activation state changes (the fragment calls it on detach). */
  void start(ActivationStateListener listener);
}
