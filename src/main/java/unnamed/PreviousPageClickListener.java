/*
 * Steps back one page on click, after checking that currentPage is above 0 so the first page never
 * moves to index -1.
 */
package unnamed;

import android.view.View;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class PreviousPageClickListener implements View.OnClickListener {
  private final FeatureDemoActivity activity;

  public PreviousPageClickListener(FeatureDemoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Preconditions.checkState(
            activity.currentPage > 0,
            "No more pages to show.");
    activity.animateToPage(activity.currentPage - 1);
  }
}
