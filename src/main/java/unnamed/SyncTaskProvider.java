/*
 * Supplies the sync future that both sync job specs start.
 */
package unnamed;

public interface SyncTaskProvider {
    ListenableFuture getSyncTask();
}
