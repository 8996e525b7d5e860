package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility delegate whose node-info callback takes the compat node-info wrapper. By
 * default both callbacks do what the platform does without a delegate.
 */
public class AccessibilityDelegateCompat {

  private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

  /** The platform delegate that forwards to this one. */
  final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      AccessibilityDelegateCompat.this.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateCompat.this.onInitializeAccessibilityEvent(host, event);
    }
  };

  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    DEFAULT.onInitializeAccessibilityNodeInfo(host, info.info);
  }

  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    DEFAULT.onInitializeAccessibilityEvent(host, event);
  }
}
