package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/**
 * Stand-in for the support library's node-info wrapper: wraps a platform
 * {@link AccessibilityNodeInfo} and takes actions as {@link AccessibilityActionWrapper}s.
 */
public final class AccessibilityNodeInfoCompat {
  public static final int ACTION_CLICK = AccessibilityNodeInfo.ACTION_CLICK;

  public final AccessibilityNodeInfo info;

  public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
    this.info = info;
  }

  public void addAction(AccessibilityActionWrapper action) {
    info.addAction((AccessibilityAction) action.platformAction);
  }

  public void setCheckable(boolean checkable) {
    info.setCheckable(checkable);
  }

  public void setChecked(boolean checked) {
    info.setChecked(checked);
  }
}
