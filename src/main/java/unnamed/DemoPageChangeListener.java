/*
 * Keeps FeatureDemoActivity's frame, buttons and transition in step when the pager reports a new
 * page.
 */
package unnamed;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class DemoPageChangeListener extends SimpleOnPageChangeListener {
  final FeatureDemoActivity activity;

  public DemoPageChangeListener(FeatureDemoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(int currentPage) {
    // FakeDragEndAnimatorListener.onAnimationStart sets this flag, so the first page change after
    // it is skipped and the flag cleared.
    if (activity.pageSwitchPending) {
      activity.pageSwitchPending = false;
      return;
    }

    activity.demo.setFrame(activity.currentPage);
    activity.updateButtonVisibility(currentPage);
    activity.updateTransition(activity.currentPage, currentPage);
    // Written last because the three calls above read the old page.
    activity.currentPage = currentPage;
  }
}
