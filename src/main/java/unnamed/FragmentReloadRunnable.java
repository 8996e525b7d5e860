/*
 * Restarts loader 1 with the fragment as its callbacks, skipping the restart when the fragment has
 * no host, such as after it is detached.
 */
package unnamed;

final class FragmentReloadRunnable implements Runnable {
  private final SearchFragment fragment;

  public FragmentReloadRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SearchFragment searchFragment = this.fragment;
    if (searchFragment.getHost() != null) {
      searchFragment.getLoaderManager().restartLoader(1, null, searchFragment);
    }
  }
}
