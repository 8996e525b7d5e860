/*
 * Readies the search input for typing, in reverse of SearchBarResetRunnable: it makes the input
 * focusable, drops its click listener, optionally focuses it and shows the keyboard, then fills in
 * any given text.
 */
package unnamed;

import com.android.dialer.main.impl.toolbar.SearchBarView;

import java.util.Optional;

public final class SearchBarShowRunnable implements Runnable {
  private final SearchBarView searchBar;
  private final boolean requestFocus;
  private final Optional text;

  public SearchBarShowRunnable(SearchBarView searchBar, boolean requestFocus, Optional text) {
    this.searchBar = searchBar;
    this.requestFocus = requestFocus;
    this.text = text;
  }

  @Override
  public final void run() {
    SearchBarView searchBarView = searchBar;
    boolean focus = requestFocus;
    Optional optional = text;
    // Focusability must be set first, because requestFocus fails on a view that cannot take focus.
    searchBarView.searchInput.setFocusableInTouchMode(true);
    searchBarView.searchInput.setOnClickListener(null);
    if (focus) {
      searchBarView.searchInput.requestFocus();
      LogBuilder logger = SearchBarView.logger.atInfo();
      logger.withInjectedLogSite("com/android/dialer/main/impl/toolbar/SearchBarView", "showKeyboard", 381,
          "SearchBarView.java");
      logger.log("enter");
      KeyboardUtils.showKeyboard(searchBarView.searchInput);
    }
    // An empty Optional leaves the current text untouched.
    if (optional.isPresent()) {
      searchBarView.searchInput.setText((CharSequence) optional.get());
    }
  }
}
