package unnamed;

/**
 * Takes the list of businesses fetched since the last update and logs verification stats for it.
 * It then asks the token manager to rewrite its stored config, using CacheTimestampUpdater to set
 * the captured time as the new last-update time.
 */
final class BusinessCacheUpdater implements AsyncFunction {
    private final RegistrationWorker worker;
    private final long updateTimeMillis;

    public BusinessCacheUpdater(RegistrationWorker registrationWorker, long timeMillis) {
        this.worker = registrationWorker;
        this.updateTimeMillis = timeMillis;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        long timeMillis = this.updateTimeMillis;
        ImmutableList businesses = (ImmutableList) obj;
        // An empty list skips the stats, but the time is still stamped below.
        if (!businesses.isEmpty()) {
            registrationWorker.pushTokenRegistrar.logVerificationStats(businesses);
        }
        return registrationWorker.tokenManager.updateData(new CacheTimestampUpdater(timeMillis), registrationWorker.backgroundExecutor);
    }
}
