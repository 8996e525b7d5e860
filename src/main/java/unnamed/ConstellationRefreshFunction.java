/*
 * Chain step that ignores its input and starts a refresh of the constellation info through the
 * worker's service, returning that refresh's future.
 */
package unnamed;

final class ConstellationRefreshFunction implements AsyncFunction {
    private final ConstellationSyncWorker worker;

    public ConstellationRefreshFunction(ConstellationSyncWorker constellationSyncWorker) {
        this.worker = constellationSyncWorker;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.worker.constellationService.refreshConstellationInfo();
    }
}
