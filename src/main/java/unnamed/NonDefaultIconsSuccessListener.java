/*
 * Stores a newly loaded wifi calling icons config on the search adapter. An equal config is
 * ignored, so the adapter's n() runs only when the config actually changed.
 */
package unnamed;

final class NonDefaultIconsSuccessListener implements SuccessCallback {

  private final SearchFragment fragment;

  public NonDefaultIconsSuccessListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object o) {
    SearchFragment searchFragment = this.fragment;
    WifiCallingIconsConfig wifiCallingIconsConfig = (WifiCallingIconsConfig) o;
    SearchAdapter searchAdapter = searchFragment.adapter;
    if (!searchAdapter.wifiCallingIconsConfig.equals(wifiCallingIconsConfig)) {
      searchAdapter.wifiCallingIconsConfig = wifiCallingIconsConfig;
      searchAdapter.n();
    }
  }
}
