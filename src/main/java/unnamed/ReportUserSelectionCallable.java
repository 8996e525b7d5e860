/*
 * Background task that onSimSelected submits to its executor. It passes the handler's context, the
 * data id and the chosen account to the handler's SuggestionService through reportUserSelection.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.concurrent.Callable;

final class ReportUserSelectionCallable implements Callable {
  private final DualSimSelectionHandler owner;
  private final String dataId;
  private final PhoneAccountHandle handle;

  public ReportUserSelectionCallable(
      DualSimSelectionHandler dualSimSelectionHandler2,
      String str,
      PhoneAccountHandle phoneAccountHandle) {
    this.owner = dualSimSelectionHandler2;
    this.dataId = str;
    this.handle = phoneAccountHandle;
  }

  @Override
  public final Object call() {
    DualSimSelectionHandler dualSimSelectionHandler = this.owner;
    String str = this.dataId;
    PhoneAccountHandle phoneAccountHandle = this.handle;
    SuggestionService suggestionService = dualSimSelectionHandler.preferredSimStore;
    suggestionService.reportUserSelection(dualSimSelectionHandler.context, str, phoneAccountHandle);
    return null;
  }
}
