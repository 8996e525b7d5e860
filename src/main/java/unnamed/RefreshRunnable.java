/*
 * Runs the fragment's search adapter n() as a Runnable.
 */
package unnamed;

final class RefreshRunnable implements Runnable {
  private final SearchFragment fragment;

  public RefreshRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.adapter.n();
  }
}
