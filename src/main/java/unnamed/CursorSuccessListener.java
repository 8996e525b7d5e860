/*
 * Once the wifi calling icons map for the enterprise cursor has loaded, marks the fragment's
 * results ready and then passes the cursor with that map to the adapter.
 */
package unnamed;

final class CursorSuccessListener implements SuccessCallback {

  private final SearchFragment fragment;
  private final EnterpriseCursor enterprise;

  public CursorSuccessListener(SearchFragment fragment, EnterpriseCursor enterprise) {
    this.fragment = fragment;
    this.enterprise = enterprise;
  }

  @Override
  public void onSuccess(Object o) {
    SearchFragment searchFragment = this.fragment;
    EnterpriseCursor enterpriseCursor = this.enterprise;
    ImmutableMap flagsBuilderFactory = (ImmutableMap) o;
    searchFragment.onResultsReady();
    SearchAdapter searchAdapter = searchFragment.adapter;
    searchAdapter.setEnterpriseCursorWithIcons(enterpriseCursor, flagsBuilderFactory);
  }
}
