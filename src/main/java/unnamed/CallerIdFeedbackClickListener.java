/*
 * Handles taps on the caller ID feedback chip: it logs the click, builds a dialog for the row's
 * current call details, and shows it in the activity's support fragment manager under a fixed tag.
 */
package unnamed;

import android.view.View;

final class CallerIdFeedbackClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;
  private final CalleeIdEntryFactory feedbackHelper;

  public CallerIdFeedbackClickListener(ConversationHistoryViewHolder holder, CalleeIdEntryFactory feedbackHelper) {
    this.holder = holder;
    this.feedbackHelper = feedbackHelper;
  }

  @Override
  public final void onClick(View paramView) {
    ConversationHistoryViewHolder viewHolder = this.holder;
    CalleeIdEntryFactory feedback = this.feedbackHelper;
    viewHolder.logger.logSecondaryEvent(CallEventType.CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_CLICKED);
    // callDetails is read at tap time, so a rebind before the tap changes which row the dialog
    // covers.
    BaseDialogFragment dialog = feedback.createEntry(viewHolder.callDetails, 2, 2131428055);
    FragmentActivityHost fragmentManager = holder.context.getSupportFragmentManager();
    feedback.release();
    // The tag lets the fragment manager find this dialog again by name.
    dialog.show(fragmentManager, "caller_id_feedback_dialog_fragment");
  }
}
