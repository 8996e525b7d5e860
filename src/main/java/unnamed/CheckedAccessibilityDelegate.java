package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.android.bubble.impl.CheckableButton;

/** Accessibility delegate for a checkable button. */
final class CheckedAccessibilityDelegate extends AccessibilityDelegateCompat {

  final CheckableButton button;
  /**
   * Holds the checkable flag from configureButton(), not the checked state, which is read from the
   * button each time.
   */
  final boolean checked;

  public CheckedAccessibilityDelegate(CheckableButton button, boolean checked) {
    this.button = button;
    this.checked = checked;
  }

  /** Sends the checked state of a checkable button. */
  @Override
  public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(view, event);
    // Only checkable buttons report a checked state.
    if (checked) {
      event.setChecked(this.button.checked);
    }
  }

  /** Sets whether the node is checkable and, if so, its checked state. */
  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(view, info);
    info.setCheckable(checked);
    if (checked) {
      info.setChecked(this.button.checked);
    }
  }
}
