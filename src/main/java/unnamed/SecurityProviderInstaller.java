/*
 * Installs the security provider for a BackgroundSyncTask's context. The two listed install
 * exceptions are logged and not rethrown, so the run ends normally and the chained sync still
 * starts.
 */
package unnamed;

final class SecurityProviderInstaller implements Runnable {
    private final BackgroundSyncTask task;

    public SecurityProviderInstaller(BackgroundSyncTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundSyncTask task = this.task;
        try {
            PlayServicesProviderInstaller.a(task.context);
        } catch (PlayServicesRepairableException | PlayServicesNotAvailableException e) {
            BackgroundSyncTask.logger.error(e, "Failed to install security provider, GrowthKit sync can't run.");
        }
    }
}
