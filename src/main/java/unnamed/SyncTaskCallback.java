/*
 * Ignores its input and returns the provider's sync future, so the sync starts only after the
 * preceding step finishes.
 */
package unnamed;

final class SyncTaskCallback implements AsyncFunction {
    private final BackgroundSyncTask task;

    public SyncTaskCallback(BackgroundSyncTask task) {
        this.task = task;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        return this.task.provider.getSyncTask();
    }
}
