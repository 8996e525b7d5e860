package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Click handler for the video button when the video chooser answered "decide at tap time"
 * (decision 3). Unlike the carrier and Duo listeners it sets no call mode, so the route is picked
 * when the call request is handled, not when the row was bound.
 */
final class ChooserVideoCallListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final RealtimeRow row;
  private final boolean fromCallDetails;
  private final VisualElement visualElement;

  ChooserVideoCallListener(
      ConversationHistoryActionProvider provider,
      RealtimeRow row,
      boolean fromCallDetails,
      VisualElement visualElement) {
    this.provider = provider;
    this.row = row;
    this.fromCallDetails = fromCallDetails;
    this.visualElement = visualElement;
  }

  @Override
  public void onClick(View view) {
    Context context = provider.callRequestFactory.context;
    // newCallRequest marks the request as a video call; false leaves carrier video out of the
    // extras because the carrier route has not been chosen.
    CallLogBuilder builder = CallRequestFactory.newCallRequest(row, fromCallDetails, false);
    builder.duoSource = visualElement;
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    ActivityLauncher.launch(
        context,
        CallStateUtil.getIntentFor(context, builder).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
