/*
 * Records which SIM the user picked for a call and queues the follow-up work on a background
 * executor. onSimSelected first logs whether the pick matched the supplied suggestion. Then,
 * depending on which ids are present, it submits up to two tasks: one that writes the preferred
 * account and one that reports the selection to the suggestion service. A failure in either task
 * is only logged through FutureErrors, so the caller never sees it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.telecom.PhoneAccountHandle;

public final class DualSimSelectionHandler {

  public final Context context;
  private final ListeningExecutorService executor;
  public final SuggestionService preferredSimStore;
  private final ContactEventLogger metricsLogger;

  private final String userSelectedDataId;
  private final SuggestedSim suggestion;

  private final String preferredDataId;

  public DualSimSelectionHandler(
      Application application,
      ListeningExecutorService listeningExecutor,
      SuggestionService preferredSimStore2,
      ContactEventLogger metricsLogger2,
      String dataId,
      SuggestedSim suggestedSim,
      String preferredDataId) {
    context = application;
    executor = listeningExecutor;
    preferredSimStore = preferredSimStore2;
    metricsLogger = metricsLogger2;
    userSelectedDataId = dataId;
    suggestion = suggestedSim;
    this.preferredDataId = preferredDataId;
  }

  public void onSimSelected(PhoneAccountHandle phoneAccountHandle, boolean setForContact) {
    // A null suggestion means neither suggested nor non-suggested selection is logged.
    if (suggestion != null) {
      if (suggestion.phoneAccountHandle.equals(phoneAccountHandle)) {
        metricsLogger.logPrimaryEvent(DialerEventType.DUAL_SIM_SELECTION_SUGGESTED_SIM_SELECTED);
      } else {
        metricsLogger.logPrimaryEvent(DialerEventType.DUAL_SIM_SELECTION_NON_SUGGESTED_SIM_SELECTED);
      }
    }
    // Persisting a preferred account needs both a non-null preferred data id and setForContact set
    // to true.
    if (preferredDataId != null && setForContact) {
      metricsLogger.logPrimaryEvent(DialerEventType.DUAL_SIM_SELECTION_PREFERRED_SET);
      String preferredDataId = this.preferredDataId;
      FutureErrors.logOnFailure(
          executor.submit(
              Callables.wrapCallable(
                  new WritePreferredSimCallable(this, phoneAccountHandle, preferredDataId))),
          "Write preferred account failure.");
    }
    // This branch is independent of the one above, so one selection can queue zero, one or two
    // background tasks.
    if (userSelectedDataId != null) {
      FutureErrors.logOnFailure(
          executor.submit(
              Callables.wrapCallable(
                  new ReportUserSelectionCallable(this, userSelectedDataId, phoneAccountHandle))),
          "Report user selection failure.");
    }
  }
}
