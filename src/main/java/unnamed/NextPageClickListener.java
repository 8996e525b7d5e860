/*
 * Advances the demo one page on click.
 */
package unnamed;

import android.view.View;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class NextPageClickListener implements View.OnClickListener {
  private final FeatureDemoActivity activity;

  public NextPageClickListener(FeatureDemoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    int numberOfPages = activity.demo.getAnimationSource().size();
    // Requires a later page: with 3 pages and currentPage 2 the check fails, and the message
    // reports index 2 and 3 pages.
    Preconditions.checkState(
            activity.currentPage < numberOfPages - 1,
            "No more pages to show. Current page index: %d. Number of pages: %d.",
            activity.currentPage,
            numberOfPages);
    activity.animateToPage(activity.currentPage + 1);
  }
}
