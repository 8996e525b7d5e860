/*
 * Click listener that places an RTT call for the row. It asks the provider's buildCallRequest for
 * a request with the RTT flag set and no video, then launches it in a new task without logging.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class RttCallListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final RealtimeRow row;
  private final boolean fromCallDetails;

  public RttCallListener(ConversationHistoryActionProvider provider, RealtimeRow row, boolean fromCallDetails) {
    this.provider = provider;
    this.row = row;
    this.fromCallDetails = fromCallDetails;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    RealtimeRow row = this.row;
    boolean fromCallDetails = this.fromCallDetails;

    Context context = provider.context;

    // The RTT extra itself is added only on API 28 or later, inside buildCallRequest.
    ActivityLauncher.launch(context, CallStateUtil.getIntentFor(context, provider.buildCallRequest(row, fromCallDetails, true, false)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
