package unnamed;

import android.view.View;
import java.util.Optional;

/** Places a voice call to a suggested contact from the call button of its card. */
final class CallButtonClickListener implements View.OnClickListener {
  private final SuggestionViewHolder holder;
  private final SuggestedContact contact;
  private final WifiCallingIconsConfig iconsConfig;
  private final CalleeIdMessage calleeId;

  public CallButtonClickListener(
      SuggestionViewHolder holder,
      SuggestedContact contact,
      WifiCallingIconsConfig iconsConfig,
      CalleeIdMessage calleeId) {
    this.holder = holder;
    this.contact = contact;
    this.iconsConfig = iconsConfig;
    this.calleeId = calleeId;
  }

  @Override
  public final void onClick(View view) {
    holder.eventLogger.log(DialerEventType.FAVORITE_SUGGESTION_VOICE_CALL);
    CallLogBuilder callBuilder = CallIntent.newBuilder();
    callBuilder.setNumber(contact.number);
    // The button shows the wifi calling icon when the call goes over wifi; the extras say the same.
    callBuilder.setCallSpecificAppData(holder.createCallExtras(iconsConfig.displayVoice));
    callBuilder.setCalleeId(Optional.of(calleeId));
    CallStateUtil.startActivityFor(holder.context, callBuilder);
  }
}
