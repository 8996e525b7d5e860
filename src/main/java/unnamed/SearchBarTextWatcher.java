package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.dialer.main.impl.toolbar.SearchBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.function.Consumer;

/** TextWatcher for the search bar that passes query changes on to the search controller. */
public final class SearchBarTextWatcher implements TextWatcher {
  final SearchBarView searchBar;

  public SearchBarTextWatcher(SearchBarView searchBar) {
    this.searchBar = searchBar;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Do nothing.
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    if (searchBar.expanded) {
      // Only show the button when there's a query.
      searchBar.moreButton.setVisibility(
          !TextUtils.isEmpty(editable) ? View.VISIBLE : View.GONE);
    }

    if (searchBar.transitionPending) {
      searchBar.transitionPending = false;
      return;
    }

    if (searchBar.callback != null) {
      String query = editable.toString();
      SearchPresenter controller = (SearchPresenter) searchBar.callback;
      if (controller.searchFragment != null) {
        // Hide the floating buttons once a query is typed.
        if (!query.isEmpty() && controller.fab.isShown()) {
          controller.fab.c();
          controller.secondaryFab.ifPresent(
              (Consumer<FloatingActionButton>) FloatingActionButton::c);
        }
        controller.searchFragment.setQuery(query, 7);
      }
    } else {
      // Without a listener the text is expected to be empty.
      Assert.programError(TextUtils.isEmpty(editable.toString()));
    }
  }
}
