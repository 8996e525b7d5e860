package unnamed;

import android.content.Intent;
import android.view.View;

/**
 * OnClickListener for the {@link Intent} to open the call details activity for this individual
 * call log entry
 */
final class HistoryButtonClickListener implements View.OnClickListener {

  private final RealtimeRow callDetails;
  private final Activity2 activity;

  public HistoryButtonClickListener(Activity2 activity, RealtimeRow callDetails) {
    this.activity = activity;
    this.callDetails = callDetails;
  }

  /**
   * Sends an action_history_button_clicked intent through ahs, then opens the details activity for
   * the row captured at construction.
   */
  @Override
  public final void onClick(View view) {
    LocalBroadcasts.getInstance(activity).sendBroadcast(new Intent("action_history_button_clicked"));
    activity.startActivity(
        ConversationHistoryCallDetailsActivityPeer.createIntent(activity, callDetails));
  }
}
