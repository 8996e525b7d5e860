/*
 * Wraps one Window.Callback and forwards each of its input, panel, menu, focus, attach, search and
 * action-mode methods to it with the same arguments, returning its result unchanged. A subclass
 * overrides only the methods whose behaviour it alters and can call super to keep the wrapped
 * callback's handling. Every method it leaves alone behaves exactly as the wrapped callback does.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/** A window callback that hands every call on to another; subclasses change the calls they need. */
class WindowCallbackDelegate implements Window.Callback {
  /**
   * Every method forwards to this callback. It is set once in the constructor and never replaced,
   * so a null here makes each forwarded call throw NullPointerException.
   */
  final Window.Callback wrapped;

  WindowCallbackDelegate(Window.Callback wrapped) {
    this.wrapped = wrapped;
  }

  /**
   * Return values such as this one come straight from the wrapped callback, so that callback
   * decides whether an event counts as handled.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    return wrapped.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchKeyShortcutEvent(KeyEvent event) {
    return wrapped.dispatchKeyShortcutEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    return wrapped.dispatchTouchEvent(event);
  }

  @Override
  public boolean dispatchTrackballEvent(MotionEvent event) {
    return wrapped.dispatchTrackballEvent(event);
  }

  @Override
  public boolean dispatchGenericMotionEvent(MotionEvent event) {
    return wrapped.dispatchGenericMotionEvent(event);
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    return wrapped.dispatchPopulateAccessibilityEvent(event);
  }

  @Override
  public View onCreatePanelView(int featureId) {
    return wrapped.onCreatePanelView(featureId);
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    return wrapped.onCreatePanelMenu(featureId, menu);
  }

  @Override
  public boolean onPreparePanel(int featureId, View view, Menu menu) {
    return wrapped.onPreparePanel(featureId, view, menu);
  }

  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    return wrapped.onMenuOpened(featureId, menu);
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    return wrapped.onMenuItemSelected(featureId, item);
  }

  /**
   * Notifications with no result, like this one, are only passed on; nothing is done before or
   * after the wrapped call.
   */
  @Override
  public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    wrapped.onWindowAttributesChanged(attrs);
  }

  @Override
  public void onContentChanged() {
    wrapped.onContentChanged();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    wrapped.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onAttachedToWindow() {
    wrapped.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    wrapped.onDetachedFromWindow();
  }

  @Override
  public void onPanelClosed(int featureId, Menu menu) {
    wrapped.onPanelClosed(featureId, menu);
  }

  @Override
  public boolean onSearchRequested() {
    return wrapped.onSearchRequested();
  }

  /**
   * Each overload forwards to the same overload on the wrapped callback, not to the other one, so
   * the SearchEvent is not dropped.
   */
  @Override
  public boolean onSearchRequested(SearchEvent event) {
    return wrapped.onSearchRequested(event);
  }

  @Override
  public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    return wrapped.onWindowStartingActionMode(callback);
  }

  /**
   * The type argument is passed on as given; this overload does not fall back to the one-argument
   * form above.
   */
  @Override
  public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
    return wrapped.onWindowStartingActionMode(callback, type);
  }

  @Override
  public void onActionModeStarted(ActionMode mode) {
    wrapped.onActionModeStarted(mode);
  }

  @Override
  public void onActionModeFinished(ActionMode mode) {
    wrapped.onActionModeFinished(mode);
  }
}
