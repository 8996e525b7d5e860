/*
 * Handles a loaded business match result, an Optional: a present value goes to a
 * BusinessMessagingConsumer for the fragment, and an empty one is ignored.
 */
package unnamed;

import java.util.Optional;

final class BusinessMatchesSuccessListener implements SuccessCallback {
  private final SearchFragment fragment;

  public BusinessMatchesSuccessListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    SearchFragment searchFragment = this.fragment;
    ((Optional) o).ifPresent(new BusinessMessagingConsumer(searchFragment));
  }
}
