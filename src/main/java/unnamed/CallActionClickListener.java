/*
 * Reports a call for the bound row when its trailing icon is tapped, passing along whether bind
 * chose the video form of that icon.
 */
package unnamed;

import android.view.View;

final class CallActionClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;
  private final boolean video;

  public CallActionClickListener(ConversationHistoryViewHolder holder, boolean video) {
    this.holder = holder;
    this.video = video;
  }

  @Override
  public final void onClick(View paramView) {
    ConversationHistoryViewHolder viewHolder = holder;
    boolean video = this.video;
    // The row data and the video flag are read at click time, so a rebind before the tap changes
    // what is reported.
    viewHolder.callHandler.reportCallEvent(viewHolder.context, viewHolder.callDetails, false, video, VisualElement.CONVERSATION_HISTORY_LIST_ITEM);
  }
}
