package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** The in-call screen as its presenter sees it: the fragment that shows it, and what it announces. */
public interface InCallView {
  Fragment2 getHostFragment();

  /** Adds the screen's text to an accessibility announcement. */
  void dispatchPopulateAccessibilityEvent(AccessibilityEvent event);
}
