/*
 * Click listener for the Duo video button. It logs the request by origin, builds a call request
 * through CallRequestFactory, marks it as video type 3, attaches the visual element as duoSource
 * and launches it in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class LightbringerVideoCallListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final RealtimeRow row;
  private final VisualElement visualElement;

  public LightbringerVideoCallListener(ConversationHistoryActionProvider provider, boolean fromCallDetails, RealtimeRow row, VisualElement visualElement) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.row = row;
    this.visualElement = visualElement;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    boolean fromCallDetails = this.fromCallDetails;
    RealtimeRow row = this.row;
    VisualElement visualElement = this.visualElement;

    provider.interactionLogger.logPrimaryEvent(fromCallDetails
        ? DialerEventType.CALL_DETAILS_LIGHTBRINGER_CALL_BACK
        : DialerEventType.LIGHTBRINGER_VIDEO_REQUESTED_FROM_CALL_LOG);

    Context context = provider.callRequestFactory.context;
    // false is passed as the extras' isVideoCall. The carrier listener passes displayVideo there
    // instead.
    CallLogBuilder builder = CallRequestFactory.newCallRequest(row, fromCallDetails, false);
    builder.setVideoCallType(3);
    builder.duoSource = visualElement;

    ActivityLauncher.launch(context, CallStateUtil.getIntentFor(context, builder).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
