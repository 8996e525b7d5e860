/*
 * Holds the proto store, event logger and the background and UI executors that the pride-mode
 * reader, updater and toggle callback share. It reads the stored PrideInfo and maps it to a
 * Boolean future.
 */
package unnamed;

public final class PrideInfoStorage {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/pridemonthcelebration/impl/storage/PrideInfoStorageImpl");
    public final ProtoStore dataStore;
    public final ContactEventLogger eventLogger;
    public final ListeningExecutorService backgroundExecutor;
    public final ListeningExecutorService uiExecutor;

    public PrideInfoStorage(ProtoStore listeningExecutor, ContactEventLogger contactEventLogger, ListeningExecutorService listeningExecutor2, ListeningExecutorService listeningExecutor3) {
        this.dataStore = listeningExecutor;
        this.eventLogger = contactEventLogger;
        this.backgroundExecutor = listeningExecutor2;
        this.uiExecutor = listeningExecutor3;
    }

    public final ListenableFuture readPrideInfo() {
        // PrideEnabledGetter runs on the background executor, so a read that yields null completes
        // with false rather than failing.
        return TracedFuture.from(this.dataStore.read()).transform(PrideEnabledGetter.INSTANCE, this.backgroundExecutor);
    }
}
