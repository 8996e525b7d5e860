/*
 * Applies a stored header collapse position and reveals views. It sets the controller's
 * collapsingPosition to scrollX, then makes the scroll view and spacer visible together when
 * showScrollView is set, and the container when showContainer is set. It only ever shows views and
 * hides none, so with both flags false the visibility is left unchanged.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

final class ShowCallLogScrollRunnable implements Runnable {

  private final ExpansionController headerController;
  private final int scrollX;
  private final boolean showScrollView;
  private final HorizontalScrollView scrollView;
  private final Space spacer;
  private final boolean showContainer;
  private final ViewGroup container;


  public ShowCallLogScrollRunnable(final ExpansionController headerController, final int scrollX, final boolean showScrollView, final HorizontalScrollView scrollView, final Space spacer, final boolean showContainer, final ViewGroup container) {
    this.headerController = headerController;
    this.scrollX = scrollX;
    this.showScrollView = showScrollView;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.showContainer = showContainer;
    this.container = container;
  }

  @Override
  public final void run() {
    ExpansionController headerController = this.headerController;
    int scrollX = this.scrollX;
    boolean showScrollView = this.showScrollView;
    HorizontalScrollView scrollView = this.scrollView;
    Space spacer = this.spacer;
    boolean showContainer = this.showContainer;
    ViewGroup container = this.container;
    // Assigned before any visibility change, regardless of the flags.
    headerController.collapsingPosition = scrollX;
    if (showScrollView) {
      // 0 is View.VISIBLE; the spacer always follows the scroll view's visibility.
      scrollView.setVisibility(0);
      spacer.setVisibility(0);
    }

    if (showContainer) {
      container.setVisibility(0);
    }

  }
}
