package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside transient bottom bar (BaseTransientBottomBar): a view shown at the
 * bottom of a parent for a while, telling its callbacks when it shows and goes.
 */
public class TransientBar {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  /** The bar's view. */
  public final View view;
  private final ViewGroup parent;
  private final int duration;
  private final List<SnackbarCallback> callbacks = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable timeout = () -> dismiss(SnackbarCallback.DISMISS_EVENT_TIMEOUT);
  private boolean shown;

  protected TransientBar(ViewGroup parent, View view, int duration) {
    this.parent = parent;
    this.view = view;
    this.duration = duration;
  }

  public TransientBar addCallback(SnackbarCallback callback) {
    if (callback != null) {
      callbacks.add(callback);
    }
    return this;
  }

  public void show() {
    if (shown) {
      return;
    }
    shown = true;
    if (view.getParent() == null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
      parent.addView(view, params);
    }
    for (SnackbarCallback callback : new ArrayList<>(callbacks)) {
      callback.onShown(this);
    }
    if (duration != LENGTH_INDEFINITE) {
      handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }
  }

  public boolean isShown() {
    return shown;
  }

  public void dismiss() {
    dismiss(SnackbarCallback.DISMISS_EVENT_MANUAL);
  }

  protected void dismiss(int event) {
    if (!shown) {
      return;
    }
    shown = false;
    handler.removeCallbacks(timeout);
    parent.removeView(view);
    for (SnackbarCallback callback : new ArrayList<>(callbacks)) {
      callback.onDismissed(this, event);
    }
  }
}
