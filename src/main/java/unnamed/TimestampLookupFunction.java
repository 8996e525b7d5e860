package unnamed;

final class TimestampLookupFunction implements sqc {
    private final RegistrationWorker worker;
    private final long currentTimeMillis;

    public TimestampLookupFunction(RegistrationWorker registrationWorker, long timeMillis) {
        this.worker = registrationWorker;
        this.currentTimeMillis = timeMillis;
    }

    /**
     * A default timestamp returns an empty list without fetching. Otherwise it fetches businesses
     * between the last update and now, both in milliseconds.
     */
    @Override
    public final sss a(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        long timeMillis = this.currentTimeMillis;
        TimestampProto timestampProto = (TimestampProto) obj;
        return !timestampProto.equals(TimestampProto.DEFAULT_INSTANCE) ? registrationWorker.contextProvider.fetchBusinesses(TimestampConverter.toMillis(timestampProto), timeMillis) : Futures3.immediateFuture(scb.c());
    }
}
