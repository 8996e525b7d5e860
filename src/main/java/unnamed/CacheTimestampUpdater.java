/*
 * Maps the stored worker config to a rebuilt copy whose lastUpdateTime comes from the captured
 * millisecond time.
 */
package unnamed;

final class CacheTimestampUpdater implements Function {
    private final long updateTimeMillis;

    public CacheTimestampUpdater(long timeMillis) {
        this.updateTimeMillis = timeMillis;
    }

    @Override
    public final Object apply(Object obj) {
        long timeMillis = this.updateTimeMillis;
        Codec codec = (WorkerConfigProto) obj;
        androidx.work.Constraints workerConstraints = RegistrationWorker.WORKER_CONFIG;
        // Creates a builder and copies the current config into it.
        MessageBuilder messageBuilder = (MessageBuilder) codec.dynamicMethod(5);
        messageBuilder.mergeFrom(codec);
        Timestamp timestamp = TimeValues.fromMillis(timeMillis);
        // Copy-on-write guard: a builder that already produced a message clones its instance
        // before any field is changed.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        WorkerConfigProto workerConfigProto = (WorkerConfigProto) messageBuilder.instance;
        WorkerConfigProto workerConfigProto2 = WorkerConfigProto.DEFAULT_INSTANCE;
        // getClass() acts as a null check, so a null timestamp throws NullPointerException before
        // the field is written.
        timestamp.getClass();
        workerConfigProto.lastUpdateTime = timestamp;
        // Bit 0 of presenceBits records that lastUpdateTime is set.
        workerConfigProto.presenceBits |= 1;
        return (WorkerConfigProto) messageBuilder.build();
    }
}
