package unnamed;

import android.content.Context;
import android.content.Intent;

/** Builds the intents that open the in-call activity. */
public final class InCallActivityIntents {
  public static final String IN_CALL_ACTIVITY = "com.android.incallui.InCallActivity";
  public static final String EXTRA_SHOW_DIALPAD = "InCallActivity.show_dialpad";
  public static final String EXTRA_NEW_OUTGOING_CALL = "InCallActivity.new_outgoing_call";
  public static final String EXTRA_FOR_FULL_SCREEN = "InCallActivity.for_full_screen_intent";

  private InCallActivityIntents() {}

  /**
   * The intent for the in-call activity: with the dialpad open, for a call being placed, or as the
   * full-screen intent of an incoming call notification.
   */
  public static Intent createIntent(
      Context context, boolean showDialpad, boolean newOutgoingCall, boolean isForFullScreen) {
    Intent intent = new Intent(Intent.ACTION_MAIN, null);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
    intent.setClassName(context, IN_CALL_ACTIVITY);
    if (showDialpad) {
      intent.putExtra(EXTRA_SHOW_DIALPAD, true);
    }
    intent.putExtra(EXTRA_NEW_OUTGOING_CALL, newOutgoingCall);
    intent.putExtra(EXTRA_FOR_FULL_SCREEN, isForFullScreen);
    return intent;
  }
}
