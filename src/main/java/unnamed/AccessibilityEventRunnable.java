/*
 * Runs a chain of checks on the presenter's context and in-call view, and builds and sends one
 * announcement event only when accessibility is on, the view's host fragment is attached to a
 * parent and the default display is on. The outcome is written back to the presenter's shouldSend
 * flag, which this runnable and CallCardPresenter share to decide whether another attempt is still
 * wanted. Once a send succeeds, the runnable removes its own pending posts from the presenter's
 * handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Tries to send an accessibility announcement for the in-call screen and stops repeating once it
 * has been sent.
 */
final class AccessibilityEventRunnable implements Runnable {
  
  final CallCardPresenter presenter;
  
  public AccessibilityEventRunnable(CallCardPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void run() {
    CallCardPresenter presenter = this.presenter;
    
    Context context = presenter.context;
    InCallView inCallScreen = presenter.inCallView;
    // Stays false on every early-exit branch, including a display that is off, which logs nothing.
    boolean success = false;

    AccessibilityManager am =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    if (!am.isEnabled()) {
      LogBuilder logger = CallCardPresenter.LOGGER.atDebug();
      logger.withInjectedLogSite(
          "com/android/incallui/CallCardPresenter",
          "sendAccessibilityEvent",
          917,
          "CallCardPresenter.java");
      logger.log("accessibility is off");
    } else if (inCallScreen == null) {
      LogBuilder logger = CallCardPresenter.LOGGER.atDebug();
      logger.withInjectedLogSite(
          "com/android/incallui/CallCardPresenter",
          "sendAccessibilityEvent",
          921,
          "CallCardPresenter.java");
      logger.log("incallscreen is null");
    } else {
      Fragment2 fragment = inCallScreen.getHostFragment();
      // All three must be present because the event is routed through the view's parent below.
      if (fragment == null || fragment.view == null || fragment.view.getParent() == null) {
        LogBuilder logger = CallCardPresenter.LOGGER.atDebug();
        logger.withInjectedLogSite(
            "com/android/incallui/CallCardPresenter",
            "sendAccessibilityEvent",
            926,
            "CallCardPresenter.java");
        logger.log("fragment/view/parent is null");
      } else {
        DisplayManager displayManager =
            (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager.getDisplay(Display.DEFAULT_DISPLAY).getState() == Display.STATE_ON) {
          AccessibilityEvent event =
              AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
          // The in-call view fills in the event before it is sent, and the host fragment's view is
          // read again so the send uses its current parent.
          inCallScreen.dispatchPopulateAccessibilityEvent(event);
          View view = inCallScreen.getHostFragment().view;
          view.getParent().requestSendAccessibilityEvent(view, event);
          success = true;
        }
      }
    }
    presenter.shouldSend = !success;
    LogBuilder logger = CallCardPresenter.LOGGER.atInfo();
    logger.withInjectedLogSite(
        "com/android/incallui/CallCardPresenter$1", "run", 154, "CallCardPresenter.java");
    logger.log("still should send: %b", this.presenter.shouldSend);
    // Only a successful send cancels queued runs; after a failure, any run already posted to the
    // handler still fires and tries again.
    if (!this.presenter.shouldSend) {
      this.presenter.handler.removeCallbacks(this);
    }
 }
}
