/*
 * Requests layout of the search bar's card and more button on every animation frame, ignoring the
 * progress value, so layout changes show while the animation runs.
 */
package unnamed;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarRequestLayoutListener implements FloatUpdateListener {
  private final SearchBarView searchBar;

  public SearchBarRequestLayoutListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onAnimationProgress(float progress) {
    SearchBarView searchBarView = searchBar;
    searchBarView.card.requestLayout();
    searchBarView.moreButton.requestLayout();
  }
}
