/*
 * Handles the Done action in the search field: it passes the typed text to the pride mode feature
 * when that feature is enabled, then hides the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.android.dialer.main.impl.toolbar.SearchBarView;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {
  private final SearchBarView searchBar;

  public SearchBarEditorActionListener(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  // Action id 6 is IME_ACTION_DONE.
  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    SearchBarView searchBarView = searchBar;
    // Other actions return false, which leaves the default editor handling in place.
    if (actionId != 6) {
      return false;
    }
    SearchBarListener searchBarListener = searchBarView.callback;
    String text = searchBarView.searchInput.getText().toString();
    SearchPresenter searchPresenter = (SearchPresenter) searchBarListener;
    // When the feature is absent the Optional is empty and the text is ignored, but the keyboard
    // still hides.
    searchPresenter.activity.getPeer().prideFeature.getIfEnabled().ifPresent(new PrideModeToggleConsumer(searchPresenter,
        text));
    searchBarView.hideKeyboard();
    return true;
  }
}
