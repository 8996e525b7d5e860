/*
 * Runs after a pride-mode read future completes. It inverts the stored value, logs a turn-on or
 * turn-off event to match, and returns the new value. Any failure to read the future is logged as
 * severe and gives null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TogglePrideModeCallback implements Function {
    private final PrideInfoStorage storage;
    private final ListenableFuture future;

    public TogglePrideModeCallback(PrideInfoStorage prideInfoStorage, ListenableFuture listenableFuture) {
        this.storage = prideInfoStorage;
        this.future = listenableFuture;
    }

    @Override
    public final Object apply(Object obj) {
        PrideInfoStorage prideInfoStorage = this.storage;
        ListenableFuture listenableFuture = this.future;
        try {
            // getDone requires the future to be finished already. For example, a stored true gives
            // false, which logs PRIDE_MODE_TURN_OFF.
            boolean booleanValue = !((Boolean) Futures.getDone(listenableFuture)).booleanValue();
            prideInfoStorage.eventLogger.logPrimaryEvent(booleanValue ? DialerEventType.PRIDE_MODE_TURN_ON : DialerEventType.PRIDE_MODE_TURN_OFF);
            return Boolean.valueOf(booleanValue);
        } catch (Exception e) {
            // The exception is attached as the cause. A null Boolean in the future also ends up
            // here through the NullPointerException from unboxing.
            LogBuilder logBuilder = (LogBuilder) PrideInfoStorage.LOGGER.atSevere();
            logBuilder.withCause(e);
            logBuilder.X("com/android/dialer/pridemonthcelebration/impl/storage/PrideInfoStorageImpl", "", 68, "PrideInfoStorageImpl.java");
            logBuilder.log();
            // Returning null tells callers that the new value is unknown.
            return null;
        }
    }
}
