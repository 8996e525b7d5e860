/*
 * Opens search when the search bar is clicked: it logs the click, then asks the SearchPresenter to
 * open search with an animated toolbar, as a user action, without the dialpad.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarClickListener implements View.OnClickListener {
  private final SearchBarView searchBar;

  public SearchBarClickListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    SearchBarListener searchBarListener = searchBar.callback;
    LogBuilder logger = SearchPresenter.LOGGER.atInfo();
    logger.withInjectedLogSite("com/android/dialer/main/impl/MainSearchController", "onSearchBarClicked", 411,
        "MainSearchController.java");
    logger.log("enter");
    SearchPresenter searchPresenter = (SearchPresenter) searchBarListener;
    searchPresenter.eventLogger.logPrimaryEvent(DialerEventType.MAIN_CLICK_SEARCH_BAR);
    SearchOpeningParamsBuilder builder = SearchOpeningParams.builder();
    builder.setToolbarAnimated(true);
    builder.setUserAction(true);
    builder.setShowDialpad(false);
    SearchFragment searchFragment = searchPresenter.searchFragment;
    // The earlier query is carried over only when a search fragment exists and its query is
    // non-null.
    if (searchFragment != null) {
      String query = searchFragment.query;
      if (query != null) {
        builder.setQuery(query);
      }
    }
    searchPresenter.openSearch(builder.build());
  }
}
