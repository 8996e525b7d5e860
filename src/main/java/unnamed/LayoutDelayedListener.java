package unnamed;

import android.view.View;

/**
 * Waits for the first layout of a new pulse and then runs its finish action on the view's thread,
 * after the layout pass; it listens only once.
 */
final class LayoutDelayedListener implements View.OnLayoutChangeListener {
  private final View pulseLayout;
  private final Runnable finish;

  public LayoutDelayedListener(View pulseLayout, Runnable finish) {
    this.pulseLayout = pulseLayout;
    this.finish = finish;
  }

  @Override
  public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
      int oldBottom) {
    pulseLayout.removeOnLayoutChangeListener(this);
    pulseLayout.post(finish);
  }
}
