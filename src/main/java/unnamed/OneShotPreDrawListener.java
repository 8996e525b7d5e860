package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the support library's one-shot pre-draw listener: runs an action once, just before
 * the view is next drawn, then takes itself off the view's tree observer. A view taken off the
 * window first drops the listener without running the action.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  private final View view;
  private ViewTreeObserver observer;
  private final Runnable runnable;

  private OneShotPreDrawListener(View view, Runnable runnable) {
    this.view = view;
    this.observer = view.getViewTreeObserver();
    this.runnable = runnable;
  }

  /** Runs the action before the view's next draw. */
  public static OneShotPreDrawListener b(View view, Runnable runnable) {
    OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
    view.addOnAttachStateChangeListener(listener);
    return listener;
  }

  @Override
  public boolean onPreDraw() {
    removeListener();
    runnable.run();
    return true;
  }

  private void removeListener() {
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    } else {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    view.removeOnAttachStateChangeListener(this);
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    observer = v.getViewTreeObserver();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    removeListener();
  }
}
