package unnamed;

import android.content.Context;

/**
 * Makes the buttons of voicemail error and promo messages. The action numbers are the ones the
 * message's handler runs: 1 calls voicemail, 5 opens the PIN setup, 6 opens help.
 */
public final class PromoActionFactory {
  public static final int ACTION_CALL_VOICEMAIL = 1;
  public static final int ACTION_SET_PIN = 5;
  public static final int ACTION_SUPPORT = 6;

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

  public ActionOption createCallVoicemailAction() {
    return create(R.string.voicemail_action_call_voicemail, ACTION_CALL_VOICEMAIL);
  }

  public ActionOption createSupportAction() {
    return create(R.string.voicemail_promo_learn_more, ACTION_SUPPORT);
  }
}
