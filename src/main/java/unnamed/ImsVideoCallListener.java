/*
 * Click listener for the carrier video button. It logs the request by origin, builds a call
 * request through CallRequestFactory, marks it as video type 2 and launches the resulting intent
 * in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class ImsVideoCallListener implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final RealtimeRow row;
  private final WifiCallingIconsConfig iconsConfig;

  public ImsVideoCallListener(ConversationHistoryActionProvider provider, boolean fromCallDetails, RealtimeRow row, WifiCallingIconsConfig iconsConfig) {
    this.provider = provider;
    this.fromCallDetails = fromCallDetails;
    this.row = row;
    this.iconsConfig = iconsConfig;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryActionProvider provider = this.provider;
    boolean fromCallDetails = this.fromCallDetails;
    RealtimeRow row = this.row;
    WifiCallingIconsConfig iconsConfig = this.iconsConfig;

    provider.interactionLogger.logPrimaryEvent(fromCallDetails
        ? DialerEventType.CALL_DETAILS_IMS_VIDEO_CALL_BACK
        : DialerEventType.IMS_VIDEO_REQUESTED_FROM_CALL_LOG);

    CallRequestFactory callRequestFactory = provider.callRequestFactory;
    // displayVideo from the icon config becomes the isVideoCall value stored in the request's
    // extras.
    boolean isVideoCall = iconsConfig.displayVideo;
    Context context = callRequestFactory.context;

    CallLogBuilder builder = CallRequestFactory.newCallRequest(row, fromCallDetails, isVideoCall);
    builder.setVideoCallType(2);

    // NEW_TASK lets the launch work from the factory's context, which need not be an Activity.
    ActivityLauncher.launch(context, CallStateUtil.getIntentFor(context, builder).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
