package unnamed;

import java.util.concurrent.ExecutionException;

public final class TogglePrideModeCallback implements rvx {
    private final PrideInfoStorage storage;
    private final sss future;

    public TogglePrideModeCallback(PrideInfoStorage prideInfoStorage, sss listenableFuture) {
        this.storage = prideInfoStorage;
        this.future = listenableFuture;
    }

    @Override
    public final Object a(Object obj) {
        PrideInfoStorage prideInfoStorage = this.storage;
        sss listenableFuture = this.future;
        try {
            boolean booleanValue = !((Boolean) ssn.t(listenableFuture)).booleanValue();
            prideInfoStorage.eventLogger.logPrimaryEvent(booleanValue ? DialerEventType.PRIDE_MODE_TURN_ON : DialerEventType.PRIDE_MODE_TURN_OFF);
            return Boolean.valueOf(booleanValue);
        } catch (ExecutionException e) {
            sgq logBuilder = (sgq) PrideInfoStorage.LOGGER.b();
            logBuilder.W(e);
            logBuilder.X("com/android/dialer/pridemonthcelebration/impl/storage/PrideInfoStorageImpl", "", 68, "PrideInfoStorageImpl.java");
            logBuilder.p();
            return null;
        }
    }
}
