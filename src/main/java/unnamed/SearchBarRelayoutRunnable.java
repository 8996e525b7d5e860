/*
 * Requests a fresh layout of the search bar's card and more button, so size changes made elsewhere
 * take effect.
 */
package unnamed;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarRelayoutRunnable implements Runnable {
  private final SearchBarView searchBar;

  public SearchBarRelayoutRunnable(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void run() {
    SearchBarView searchBarView = searchBar;
    searchBarView.card.requestLayout();
    searchBarView.moreButton.requestLayout();
  }
}
