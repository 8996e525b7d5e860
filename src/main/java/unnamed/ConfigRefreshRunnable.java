package unnamed;

/**
 * Bound to one db instance. Does nothing while its P field is null.
 */
final class ConfigRefreshRunnable implements Runnable {
    final db fragment;

    public ConfigRefreshRunnable(db fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        db fragment = this.fragment;
        if (fragment.P != null) {
            boolean value = fragment.ax().j;
        }
    }
}
