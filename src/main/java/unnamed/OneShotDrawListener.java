package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Listener that performs the given action only once when drawn. */
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

  public final View view;
  private final Runnable callback;
  private boolean drawn = false;

  public OneShotDrawListener(View view, Runnable callback) {
    this.view = view;
    this.callback = callback;
  }

  /** Runs the callback on the first draw, then removes this listener in a posted task. */
  @Override
  public final void onDraw() {
    if (drawn) {
      return;
    }
    drawn = true;

    callback.run();
    view.post(new OneShotDrawRunnable(this));
  }
}
