package unnamed;

final class ContactsFailureListener implements FailureCallback {

  private final SearchFragment fragment;

  public ContactsFailureListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Throwable t) {
    SearchFragment searchFragment = this.fragment;
    // On failure the contact results are cleared on the UI thread instead of being left stale.
    searchFragment.getActivity().runOnUiThread(new ClearDirectoryRunnable(searchFragment));
  }
}
