/*
 * Sends the provider a SIM history update for a dialed number, marked as a changed selection. It
 * is applied to the provider-installed flag. It builds the "update_sim_history" extras, adds the
 * matching last suggestion through MotoSuggestionProvider.putLastSuggestion, and calls the
 * provider. A null reply or a false "status" goes to a severe-level builder. It returns null on
 * every path and does nothing when the flag is false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

public final class IncorrectSuggestionReporter implements Function {
  private final MotoSuggestionProvider provider;
  private final String dialedNumber;
  private final PhoneAccountHandle phoneAccount;
  private final Context context;

  public IncorrectSuggestionReporter(MotoSuggestionProvider provider, String dialedNumber,
      PhoneAccountHandle phoneAccount, Context context) {
    this.provider = provider;
    this.dialedNumber = dialedNumber;
    this.phoneAccount = phoneAccount;
    this.context = context;
  }

  @Override
  public final Object apply(Object isProviderInstalled) {
    LogBuilder stageMapCheck;
    String errorMessage;
    MotoSuggestionProvider provider = this.provider;
    String dialedNumber = this.dialedNumber;
    PhoneAccountHandle accountHandle = this.phoneAccount;
    Context context = this.context;
    // The argument must be a Boolean. A false value skips the whole report.
    if (((Boolean) isProviderInstalled).booleanValue()) {
      Bundle extras = new Bundle();
      // This is true here, while SimSelectionReporter sends false for the same key.
      extras.putBoolean("change_sim_selected", true);
      extras.putString("dialed_number", dialedNumber);
      extras.putString("preferred_phone_account_id", accountHandle.getId());
      extras.putParcelable(
          "preferred_phone_account_component_name", accountHandle.getComponentName());
      // This must run before the call so that the suggested account and rule reach the provider,
      // but only when the stored suggestion was for this number.
      provider.putLastSuggestion(extras, dialedNumber);
      Bundle outcome =
          context.getContentResolver().call(SimHistoryUris.CONTENT_URI, "update_sim_history", null, extras);
      if (outcome == null) {
        stageMapCheck = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
        stageMapCheck.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$reportIncorrectSuggestion$8", 311, "MotoSuggestionProvider.java");
        errorMessage = "provider returned null";
      } else if (!outcome.getBoolean(
          "status")) {
        stageMapCheck = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
        stageMapCheck.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$reportIncorrectSuggestion$8", 316, "MotoSuggestionProvider.java");
        errorMessage = "provider returned false";
      } else {
        return null;
      }
      stageMapCheck.q(errorMessage);
    }
    return null;
  }
}
