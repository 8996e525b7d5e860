/*
 * Records the SIM the user picked for a dialed number in the provider's SIM history.
 * reportUserSelection runs it on the background executor after the installation check completes.
 * It builds the "update_sim_history" extras, adds the last suggestion when it matches the number,
 * and calls the provider. A thrown exception, a null Bundle or a false "status" goes to a
 * severe-level builder. It returns null on every path and skips everything when the provider is
 * missing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

final class SimSelectionReporter implements Function {
  private final MotoSuggestionProvider provider;
  private final String dialedNumber;
  private final PhoneAccountHandle phoneAccount;
  private final Context context;

  public SimSelectionReporter(MotoSuggestionProvider provider, String dialedNumber,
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
    if (((Boolean) isProviderInstalled).booleanValue()) {
      Bundle extras = new Bundle();
      // This is false for a plain selection, unlike IncorrectSuggestionReporter, which sends true.
      extras.putBoolean("change_sim_selected", false);
      extras.putString("dialed_number", dialedNumber);
      extras.putString("preferred_phone_account_id", accountHandle.getId());
      extras.putParcelable(
          "preferred_phone_account_component_name", accountHandle.getComponentName());
      // This is called before the provider call so the suggested account and rule travel with the
      // report. With no matching suggestion, nothing is added.
      provider.putLastSuggestion(extras, dialedNumber);
      Bundle outcome;
      try {
        outcome = context.getContentResolver().call(
            SimHistoryUris.CONTENT_URI, "update_sim_history", null, extras);
      } catch (Exception exception) {
        stageMapCheck = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
        stageMapCheck.withCause(exception);
        stageMapCheck.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$reportUserSelection$7", 264, "MotoSuggestionProvider.java");
        stageMapCheck.q("cannot retrieve data");
        return null;
      }
      if (outcome == null) {
        stageMapCheck = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
        stageMapCheck.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$reportUserSelection$7", 269, "MotoSuggestionProvider.java");
        errorMessage = "provider returned null";
      } else if (!outcome.getBoolean(
          "status")) {
        stageMapCheck = (LogBuilder) MotoSuggestionProvider.LOGGER.atSevere();
        stageMapCheck.X(
            "com/android/dialer/preferredsim/suggestion/moto/MotoSuggestionProvider", "lambda$reportUserSelection$7", 274, "MotoSuggestionProvider.java");
        errorMessage = "provider returned false";
      } else {
        return null;
      }
      stageMapCheck.q(errorMessage);
    }
    return null;
  }
}
