/*
 * Empties the contact results in the fragment's search adapter; ContactsFailureListener posts it
 * to the UI thread.
 */
package unnamed;

final class ClearDirectoryRunnable implements Runnable {

  private final SearchFragment fragment;

  public ClearDirectoryRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.adapter.setContactResults(ImmutableList.of());
  }
}
