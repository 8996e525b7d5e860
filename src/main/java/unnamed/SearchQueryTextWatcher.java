/*
 * Watches the search field's text. After each change it shows or hides the clear button, when the
 * peer allows one, and posts a SearchTextChangedEvent from the search bar view. The peer's
 * suppressNextChange flag lets one change pass silently.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class SearchQueryTextWatcher implements TextWatcher {
  final VideoFabSearchBarViewPeer peer;

  public SearchQueryTextWatcher(VideoFabSearchBarViewPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // The flag is one-shot: it is cleared here, so only the next change is skipped.
    if (this.peer.suppressNextChange) {
      this.peer.suppressNextChange = false;
      return;
    }
    if (this.peer.showClearButton) {
      // GONE (8) when the text is empty, VISIBLE (0) otherwise.
      this.peer.clearButton.setVisibility(TextUtils.isEmpty(editable) ? 8 : 0);
    }
    SearchTextChangedEvent event = new SearchTextChangedEvent();
    EventBus.sendEvent(event, this.peer.searchBarView);
  }

  /**
   * Only the after-change callback is used; the other two do nothing.
   */
  @Override
  public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
  }
}
