/*
 * Empties the search input text on click and leaves focus and keyboard as they are.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarClearClickListener implements View.OnClickListener {
  private final SearchBarView searchBar;

  public SearchBarClearClickListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public final void onClick(View view) {
    searchBar.searchInput.setText("");
  }
}
