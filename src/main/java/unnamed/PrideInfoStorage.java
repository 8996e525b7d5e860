package unnamed;

public final class PrideInfoStorage {
    public static final sgt LOGGER = sgt.g("com/android/dialer/pridemonthcelebration/impl/storage/PrideInfoStorageImpl");
    public final qdl dataStore;
    public final ContactEventLogger eventLogger;
    public final ssv backgroundExecutor;
    public final ssv uiExecutor;

    public PrideInfoStorage(qdl listeningExecutor, ContactEventLogger contactEventLogger, ssv listeningExecutor2, ssv listeningExecutor3) {
        this.dataStore = listeningExecutor;
        this.eventLogger = contactEventLogger;
        this.backgroundExecutor = listeningExecutor2;
        this.uiExecutor = listeningExecutor3;
    }

    public final sss readPrideInfo() {
        return rsi.b(this.dataStore.b()).g(PrideEnabledGetter.INSTANCE, this.backgroundExecutor);
    }
}
