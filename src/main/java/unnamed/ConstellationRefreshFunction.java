package unnamed;

/**
 * The input is ignored; this step only sequences the state fetch after the previous-verification
 * step.
 */
final class ConstellationRefreshFunction implements sqc {
    private final ConstellationSyncWorker worker;

    public ConstellationRefreshFunction(ConstellationSyncWorker constellationSyncWorker) {
        this.worker = constellationSyncWorker;
    }

    @Override
    public final sss a(Object obj) {
        return this.worker.constellationService.fetchVerifiedCallState();
    }
}
