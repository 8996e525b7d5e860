/*
 * Click listener for the voice-call button. It logs only when opened from call details, builds the
 * request through the provider's buildCallRequest without RTT, and launches it in a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class VoiceCallListener2 implements View.OnClickListener {
  private final ConversationHistoryActionProvider provider;
  private final boolean fromCallDetails;
  private final RealtimeRow row;
  private final WifiCallingIconsConfig iconsConfig;

  public VoiceCallListener2(ConversationHistoryActionProvider provider, boolean fromCallDetails, RealtimeRow row, WifiCallingIconsConfig iconsConfig) {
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
    if (fromCallDetails) {
      provider.interactionLogger.logPrimaryEvent(DialerEventType.CALL_DETAILS_VOICE_CALL_BACK);
    }
    Context context = provider.context;
    // iconsConfig.displayVoice is passed as buildCallRequest's isVideoCall argument, so it only
    // reaches the request extras.
    ActivityLauncher.launch(context, CallStateUtil.getIntentFor(context, provider.buildCallRequest(row, fromCallDetails, false, iconsConfig.displayVoice)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
