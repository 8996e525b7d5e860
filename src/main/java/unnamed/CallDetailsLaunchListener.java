/*
 * Click listener that records a call-details launch and then starts the prepared intent from the
 * given activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class CallDetailsLaunchListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final RealtimeRow row;
  private final Activity2 activity;
  private final Intent intent;

  public CallDetailsLaunchListener(ConversationHistoryActionProvider provider, RealtimeRow row, Activity2 activity, Intent intent) {
    this.provider = provider;
    this.row = row;
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    RealtimeRow row = this.row;
    // Assigning the Activity2 field to an Activity local compiles only because Activity2 is
    // assignable to Activity.
    Activity activity = this.activity;
    Intent intent = this.intent;

    // The local broadcast is skipped when durationSecs is 3 or version is 0. Both log calls and
    // the activity launch still run in every case.
    if (row.durationSecs != 3 && row.version != 0) {
      LocalBroadcasts.getInstance(provider.context).sendBroadcast(new Intent("action_history_button_clicked"));
    }
    provider.eventLogger.log(12);
    provider.interactionLogger.logPrimaryEvent(DialerEventType.CALL_DETAILS_LAUNCHED_FROM_CALL_LOG);

    activity.startActivity(intent);
  }
}
