/*
 * Decides at startup whether to sync, using the last sync time stored in the shared preferences it
 * receives. A sync runs only when enough time has passed and the security provider installs.
 */
package unnamed;

import android.content.SharedPreferences;

final class LastSyncCheck implements AsyncFunction {
    private final StartupSyncTask task;

    public LastSyncCheck(StartupSyncTask task) {
        this.task = task;
    }

    @Override
    public final ListenableFuture apply(Object prefs) {
        StartupSyncTask task = this.task;
        long lastSyncTime = ((SharedPreferences) prefs).getLong("LAST_SYNC_TIME", 0L);
        long currentTime = System.currentTimeMillis();
        long intervalMs = SyncFlags.INSTANCE.get().minSyncIntervalMillis();

        // A missing entry reads as 0 and always syncs. With a 3,600,000 ms interval, a gap of
        // 1,000,000 ms skips and a gap of 3,600,000 ms syncs. A clock set backwards gives a
        // negative gap and skips.
        if (lastSyncTime == 0L || currentTime - lastSyncTime >= intervalMs) {
            try {
                PlayServicesProviderInstaller.a(task.context);
            } catch (PlayServicesRepairableException | PlayServicesNotAvailableException e) {
                StartupSyncTask.logger.error(e, "Failed to install security provider, GrowthKit sync can't run.");
                return Futures.immediateFuture(null);
            }
            return task.provider.getSyncTask();
        } else {
            StartupSyncTask.logger.debug("Skipping sync on startup. now=%d, last sync=%d, sync at most=%d", currentTime, lastSyncTime, intervalMs);
            return Futures.immediateFuture(null);
        }
    }
}
