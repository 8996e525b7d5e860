/*
 * Given the last stored update time, fetches the businesses from that time up to the captured
 * current time. A default timestamp, meaning the time was never set, skips the fetch and yields an
 * empty list, so the first run only records the time.
 */
package unnamed;

final class TimestampLookupFunction implements AsyncFunction {
    private final RegistrationWorker worker;
    private final long currentTimeMillis;

    public TimestampLookupFunction(RegistrationWorker registrationWorker, long timeMillis) {
        this.worker = registrationWorker;
        this.currentTimeMillis = timeMillis;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        long timeMillis = this.currentTimeMillis;
        Timestamp timestampProto = (Timestamp) obj;
        return !timestampProto.equals(Timestamp.DEFAULT_INSTANCE) ? registrationWorker.contextProvider.fetchBusinesses(TimeValues.toMillis(timestampProto), timeMillis) : Futures.immediateFuture(ImmutableList.of());
    }
}
