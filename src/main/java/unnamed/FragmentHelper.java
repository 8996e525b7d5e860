/*
 * Forwards three operations to the host activity's fragmentHost: getting the fragment manager,
 * marking state as not saved, and running pending actions. The host is its only state.
 */
package unnamed;

public final class FragmentHelper {
    public final HostActivity host;

    public FragmentHelper(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    public final FragmentActivityHost getFragmentManager() {
        return this.host.fragmentHost;
    }

    public final void markStateNotSaved() {
        this.host.fragmentHost.noteStateNotSaved();
    }

    public final void executePendingTransactions() {
        this.host.fragmentHost.executePendingActions(true);
    }
}
