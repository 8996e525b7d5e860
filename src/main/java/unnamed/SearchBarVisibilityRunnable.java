/*
 * Always hides the voice button; when not animated, it also applies the clear-text transition and
 * hides the more button at once.
 */
package unnamed;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarVisibilityRunnable implements Runnable {
  private final SearchBarView searchBar;
  private final boolean animated;

  public SearchBarVisibilityRunnable(SearchBarView searchBar, boolean animated) {
    this.searchBar = searchBar;
    this.animated = animated;
  }

  @Override
  public final void run() {
    SearchBarView searchBarView = searchBar;
    boolean isAnimated = animated;
    searchBarView.voiceButton.setVisibility(8);
    if (!isAnimated) {
      searchBarView.clearTextTransition.apply(searchBarView.moreButton);
      searchBarView.moreButton.setVisibility(8);
      // Alpha is reset to 1 so the button is fully opaque when it is shown again.
      searchBarView.moreButton.setAlpha(1.0f);
    }
  }
}
