/*
 * Runnable that hides the on-hold view's container. The value 8 is View.GONE, so the container
 * also gives up its layout space.
 */
package unnamed;

import com.android.incallui.hold.OnHoldView;

public final class OnHoldViewHider implements Runnable {

  private final OnHoldView view;

  public OnHoldViewHider(OnHoldView onHoldView) {
    view = onHoldView;
  }

  @Override
  public void run() {
    view.container.setVisibility(8);
  }
}
