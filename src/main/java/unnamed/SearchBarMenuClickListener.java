/*
 * Shows the popup from the search bar's dragToOpenHelper on click; the clicked view itself is not
 * used.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarMenuClickListener implements View.OnClickListener {
  private final SearchBarView searchBar;

  public SearchBarMenuClickListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    SearchBarView searchBarView = searchBar;
    searchBarView.dragToOpenHelper.show();
  }
}
