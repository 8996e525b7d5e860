/*
 * Adds an action to each row's accessibility node, labelled with a string from the holder's
 * activity resources, on top of the default node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class RowAccessibilityDelegate extends View.AccessibilityDelegate {
    final CallLogViewHolder peer;

    public RowAccessibilityDelegate(CallLogViewHolder peer) {
        super();
        this.peer = peer;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        // The super call fills in the standard node details first, so the extra action is added to
        // a complete node.
        super.onInitializeAccessibilityNodeInfo(view, info);
        final CallLogViewHolder peer = this.peer;
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(16, peer.activity.getResources().getString(2132017192)));
    }
}
