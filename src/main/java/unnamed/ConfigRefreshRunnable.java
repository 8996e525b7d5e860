/*
 * Runnable bound to a Fragment2; its run method performs a null-guarded read on that fragment and
 * returns nothing.
 */
package unnamed;

final class ConfigRefreshRunnable implements Runnable {
    final Fragment2 fragment;

    public ConfigRefreshRunnable(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment2 fragment = this.fragment;
        if (fragment.P != null) {
            boolean value = fragment.ax().j;
        }
    }
}
