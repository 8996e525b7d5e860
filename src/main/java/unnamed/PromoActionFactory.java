package unnamed;

import android.content.Context;

/**
 * Makes the buttons of voicemail error and promo messages. The action numbers are the ones the
 * message's handler runs: 2 calls voicemail, 3 opens help, 5 opens the PIN setup (the message
 * creators use 1, 4 and 6 to 10 for their own buttons).
 */
public final class PromoActionFactory {
  public static final int ACTION_CALL_VOICEMAIL = 2;
  public static final int ACTION_SET_PIN = 5;
  public static final int ACTION_SUPPORT = 3;

  public final Context context;

  public PromoActionFactory(Context context) {
    this.context = context;
  }

  private ActionOption create(int textResId, int actionType) {
    ActionOption.Builder builder = ActionOption.builder();
    builder.setText(context.getString(textResId));
    builder.actionType = actionType;
    return builder.build();
  }

  public ActionOption createSetPinAction() {
    return create(R.string.vvm_error_set_pin_subject, ACTION_SET_PIN);
  }

  /** The first button of most error messages: call the voicemail number. */
  public ActionOption getPrimaryAction() {
    return create(R.string.voicemail_action_call_voicemail, ACTION_CALL_VOICEMAIL);
  }

  /** The second button of most error messages: open help. */
  public ActionOption getSecondaryAction() {
    return create(R.string.voicemail_promo_learn_more, ACTION_SUPPORT);
  }
}
