/*
 * Returns the search input to idle: the keyboard is hidden, focus and text are cleared, and the
 * click listener is restored so a tap reopens search.
 */
package unnamed;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarResetRunnable implements Runnable {
  private final SearchBarView searchBar;

  public SearchBarResetRunnable(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void run() {
    SearchBarView searchBarView = searchBar;
    searchBarView.hideKeyboard();
    // Focus is cleared before focusability is removed, so the field does not keep focus it can no
    // longer take.
    searchBarView.searchInput.clearFocus();
    searchBarView.searchInput.setFocusable(false);
    searchBarView.searchInput.setText("");
    searchBarView.searchInput.setOnClickListener(searchBarView.clickListener);
  }
}
