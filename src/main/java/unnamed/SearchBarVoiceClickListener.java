/*
 * Forwards a click to the search bar's callback as onSearchIconClicked; the clicked view is not
 * used.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarVoiceClickListener implements View.OnClickListener {
  private final SearchBarView searchBar;

  public SearchBarVoiceClickListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    searchBar.callback.onSearchIconClicked();
  }
}
