/*
 * Relabels the click action that accessibility services announce for a conversation history row,
 * using a string resource read through the holder's activity; bind installs a fresh delegate each
 * time it runs.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class ActionAccessibilityDelegate2 extends View.AccessibilityDelegate {
  final ConversationHistoryViewHolder holder;

  public ActionAccessibilityDelegate2(ConversationHistoryViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
    ConversationHistoryViewHolder viewHolder = this.holder;
    // Reusing the standard ACTION_CLICK id leaves the row's own click listener as the handler;
    // only the spoken label changes.
    AccessibilityNodeInfo.AccessibilityAction accessibilityActions = new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), viewHolder.context.getResources().getString(R.string.conversationHistoryA11ySelectedActionLabel));
    accessibilityNodeInfo.addAction(accessibilityActions);
  }
}
