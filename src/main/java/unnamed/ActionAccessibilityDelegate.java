/*
 * Gives a view a labelled click action for accessibility services and sends click, expand and
 * collapse requests to the bubble's primary button handler. Any other action id is logged as
 * severe and then passed to the default delegate, which handles it as usual.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Custom accessibility action */
final class ActionAccessibilityDelegate extends View.AccessibilityDelegate {

  final BubbleImpl bubble;
  final String actionLabel;

  public ActionAccessibilityDelegate(BubbleImpl bubble, String actionLabel) {
    this.bubble = bubble;
    this.actionLabel = actionLabel;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // The standard click id is reused, so services offer this custom label for the click action
    // instead of a generic one.
    AccessibilityNodeInfo.AccessibilityAction action =
        new AccessibilityNodeInfo.AccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLICK, actionLabel);
    info.addAction(action);
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    switch (action) {
      case AccessibilityNodeInfo.ACTION_CLICK:
        // Falls through
      case AccessibilityNodeInfo.ACTION_EXPAND:
        // Falls through
      case AccessibilityNodeInfo.ACTION_COLLAPSE:
        // All three ids share this path and report the action as handled, so the default delegate
        // never sees them.
        bubble.onPrimaryButtonClick();
        return true;
      default:
        BubbleImpl.logger
            .atSevere()
            .withInjectedLogSite(
                "com/android/bubble/impl/BubbleImpl$5",
                "performAccessibilityAction",
                922,
                "BubbleImpl.java")
            .log("Unrecognized accessibility action");
    }
    return super.performAccessibilityAction(host, action, args);
  }
}
