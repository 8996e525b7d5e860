package unnamed;

final class SyncTaskCallback implements sqc {
    private final BackgroundSyncTask task;

    public SyncTaskCallback(BackgroundSyncTask task) {
        this.task = task;
    }

    /**
     * Ignores the install result and always starts the provider's sync.
     */
    @Override
    public final sss a(Object unused) {
        return this.task.provider.getSyncTask();
    }
}
