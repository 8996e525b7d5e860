package unnamed;

public final class PresenceOptinStore {
    public final ListeningExecutor dataStore;
    private final ListeningExecutorService executor;

    public PresenceOptinStore(ListeningExecutor listeningExecutor, ListeningExecutorService listeningExecutor2) {
        this.dataStore = listeningExecutor;
        this.executor = listeningExecutor2;
    }

    public final ListenableFuture setOptinEnabled(boolean enabled) {
        return this.dataStore.updateData(new OptinEnabledSetter(enabled), this.executor);
    }
}
