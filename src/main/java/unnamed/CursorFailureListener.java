/*
 * When loading the wifi calling icons config fails, logs the error at severe level with its cause
 * and still hands the enterprise cursor to the adapter, without an icons map, so those results
 * still reach it.
 */
package unnamed;

final class CursorFailureListener implements FailureCallback {

  private final SearchFragment fragment;
  private final EnterpriseCursor enterprise;

  public CursorFailureListener(SearchFragment fragment, EnterpriseCursor enterprise) {
    this.fragment = fragment;
    this.enterprise = enterprise;
  }

  @Override
  public void onFailure(Throwable t) {
    SearchFragment searchFragment = this.fragment;
    EnterpriseCursor enterpriseCursor = this.enterprise;
    LogBuilder log = (LogBuilder) SearchFragment.LOGGER.atSevere();
    log.withCause(t);
    log.X(
        "com/android/dialer/searchfragment/list/SearchFragment",
        "lambda$onCp2LoadFinished$19",
        868,
        "SearchFragment.java");
    log.q("Failed loading wifi calling icons config");

    SearchAdapter searchAdapter = searchFragment.adapter;
    // Unlike CursorSuccessListener, this path does not call onResultsReady.
    searchAdapter.setEnterpriseCursor(enterpriseCursor);
  }
}
