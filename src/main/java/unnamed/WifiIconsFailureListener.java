/*
 * If loading the RTT configuration fails, the fragment's calling state falls back to
 * RttConfiguration.UNSUPPORTED.
 */
package unnamed;

final class WifiIconsFailureListener implements FailureCallback {

  private final SearchFragment fragment;
  public WifiIconsFailureListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Throwable t) {
    fragment.callingState.rttConfiguration = RttConfiguration.UNSUPPORTED;
  }
}
