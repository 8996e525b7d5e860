/*
 * Builds one IntentFilter for the three broadcast actions that announce updated coalesced rows for
 * all calls, missed calls and conversation history, so one registered receiver hears all three.
 */
package unnamed;

import android.content.IntentFilter;

public final class CoalescedRowsUpdatedNotifier {
  
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/calllog/coalescer/CoalescedRowsUpdatedNotifier");
  
  public static IntentFilter getIntentFilter() {
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("coalesced_rows_for_call_log_all_calls_updated");
    intentFilter.addAction("coalesced_rows_for_call_log_missed_calls_updated");
    intentFilter.addAction("coalesced_rows_for_conversation_history_updated");
    return intentFilter;
  }
}
