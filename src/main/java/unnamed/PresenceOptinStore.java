/*
 * Wraps the ProtoStore that holds the opt-in prefs, together with the executor its updates run on.
 * setOptinEnabled returns the store's update future, which applies OptinEnabledSetter. dataStore
 * is public and is read directly by ViltePresenceDiscoveryPrecallAction.
 */
package unnamed;

public final class PresenceOptinStore {
    public final ProtoStore dataStore;
    private final ListeningExecutorService executor;

    public PresenceOptinStore(ProtoStore listeningExecutor, ListeningExecutorService listeningExecutor2) {
        this.dataStore = listeningExecutor;
        this.executor = listeningExecutor2;
    }

    public final ListenableFuture setOptinEnabled(boolean enabled) {
        return this.dataStore.update(new OptinEnabledSetter(enabled), this.executor);
    }
}
