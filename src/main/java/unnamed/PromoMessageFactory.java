/*
 * Keeps the context and the promo collaborators, and offers helpers for promo text and a default
 * action.
 */
package unnamed;

import android.content.Context;

public final class PromoMessageFactory {
  public final VoicemailMessageCreator messageCreator;
  public final Context context;
  public final PromoActionFactory actionFactory;
  public final ContactEventLogger logger;

  /**
   * True when either channel state is non-zero or configurationState is outside -100, 0 and 3. For
   * example, both channels at 0 with configuration 3 gives false, while configuration 5 gives
   * true.
   */
  static boolean hasValidAccountState(VoicemailStatus status) {
    return status.notificationChannelState != 0 || status.dataChannelState != 0 || (status.configurationState != -100 && status.configurationState != 0 && status.configurationState != 3);
  }

  public PromoMessageFactory(Context context, PromoActionFactory dataStore, VoicemailMessageCreator accountStore, ContactEventLogger settings) {
    this.context = context;
    this.actionFactory = dataStore;
    this.messageCreator = accountStore;
    this.logger = settings;
  }

  public final CharSequence getMessageString(int resId) {
    // Formats resource resId with one argument, which is another string resource, then passes the
    // result through DialerStrings.wrapPhoneNumbersForBidi.
    return DialerStrings.wrapPhoneNumbersForBidi(this.context, context.getString(resId, new Object[]{context.getString(2132018646)}));
  }

  public final ActionOption createDefaultAction() {
    ActionOption.Builder builder;
    (builder = ActionOption.builder()).setText(this.context.getString(2132018719));
    builder.actionType = 10;
    return builder.build();
  }
}
