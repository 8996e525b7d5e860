package unnamed;

import android.view.View;

final class VoiceCallClickListener
    implements View.OnClickListener {
  private final CallLogViewHolder holder;

  public VoiceCallClickListener(CallLogViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    CallLogViewHolder viewHolder = this.holder;
    // displayVoice is read at click time, so it reflects the holder's current callOptions.
    viewHolder.callHandler.reportCallEvent(viewHolder.context, viewHolder.callDetails, false, viewHolder.callOptions.displayVoice, VisualElement.CONVERSATION_HISTORY_LIST_ITEM);
  }
}
