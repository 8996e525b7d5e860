package unnamed;

final class BusinessCacheUpdater implements sqc {
    private final RegistrationWorker worker;
    private final long updateTimeMillis;

    public BusinessCacheUpdater(RegistrationWorker registrationWorker, long timeMillis) {
        this.worker = registrationWorker;
        this.updateTimeMillis = timeMillis;
    }

    /**
     * Registers fetched businesses only when the list is non-empty. The timestamp is stamped even
     * when it is empty.
     */
    @Override
    public final sss a(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        long timeMillis = this.updateTimeMillis;
        scb businesses = (scb) obj;
        if (!businesses.isEmpty()) {
            registrationWorker.pushTokenRegistrar.register(businesses);
        }
        // Stores the time taken when this run started, so the next fetch window begins where this
        // one ended.
        return registrationWorker.tokenManager.updateData(new CacheTimestampUpdater(timeMillis), registrationWorker.backgroundExecutor);
    }
}
