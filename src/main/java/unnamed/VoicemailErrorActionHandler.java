package unnamed;

import android.content.Context;

/**
 * Carries out the buttons of the voicemail tab's error banner that the code has actions for: the
 * airplane mode settings (action 1) and a call to voicemail (action 2). Other actions are logged.
 */
public final class VoicemailErrorActionHandler implements ErrorActionHandler {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/voicemail/tab/impl/ui/VoicemailErrorActionHandler");

  private final Context context;

  public VoicemailErrorActionHandler(Context context) {
    this.context = context;
  }

  @Override
  public void handleAction(Fragment2 fragment, int action, Object errorId) {
    if (action == 1) {
      new AirplaneModeSettingsListener(context).onClick(null);
    } else if (action == 2) {
      new CallVoicemailListener(context, null).onClick(null);
    } else {
      LOGGER.atInfo().log("no handler for banner action %d of %s", action, errorId);
    }
  }
}
