/*
 * Handles the search bar's back button: it collapses the bar with animation and, if that reports a
 * change, logs and asks the SearchPresenter to close search.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBackClickListener implements View.OnClickListener {
  private final SearchBarView searchBar;

  public SearchBackClickListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    SearchBarView searchBarView = searchBar;
    // If collapse returns false, nothing else happens and search stays as it is.
    if (searchBarView.collapse(true)) {
      SearchBarListener searchBarListener = searchBarView.callback;
      LogBuilder logger = SearchPresenter.LOGGER.atInfo();
      logger.withInjectedLogSite("com/android/dialer/main/impl/MainSearchController", "onSearchBackButtonClicked", 528,
          "MainSearchController.java");
      logger.log("enter");
      ((SearchPresenter) searchBarListener).closeSearch(true);
    }
  }
}
