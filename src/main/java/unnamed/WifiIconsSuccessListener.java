/*
 * Stores the loaded RttConfiguration in the fragment's calling state, replacing any earlier value,
 * including the UNSUPPORTED fallback that WifiIconsFailureListener sets.
 */
package unnamed;

final class WifiIconsSuccessListener implements SuccessCallback {

  private final SearchFragment fragment;

  public WifiIconsSuccessListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    SearchFragment searchFragment = this.fragment;
    RttConfiguration rttConfiguration = (RttConfiguration) o;
    searchFragment.callingState.rttConfiguration = rttConfiguration;
  }
}
