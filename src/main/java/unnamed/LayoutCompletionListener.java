package unnamed;

import android.view.View;

/**
 * Waits for the first layout of a restored pulse and then redraws it in its laid-out place; it
 * listens only once.
 */
final class LayoutCompletionListener implements View.OnLayoutChangeListener {
  private final View pulseLayout;

  public LayoutCompletionListener(View pulseLayout) {
    this.pulseLayout = pulseLayout;
  }

  @Override
  public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
      int oldBottom) {
    pulseLayout.removeOnLayoutChangeListener(this);
    pulseLayout.invalidate();
  }
}
