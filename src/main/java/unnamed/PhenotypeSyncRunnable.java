/*
 * Refreshes the phenotype client and, when the configuration version read through PhenotypeUtil
 * changes across that refresh, asks the job scheduler to schedule its job immediately.
 */
package unnamed;

import com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl.PhenotypeBroadcastReceiver;

public final class PhenotypeSyncRunnable implements Runnable {
    private final PhenotypeBroadcastReceiver receiver;

    public PhenotypeSyncRunnable(PhenotypeBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        PhenotypeBroadcastReceiver phenotypeBroadcastReceiver = this.receiver;
        Long currentVersion = PhenotypeUtil.currentVersion();
        ((PhenotypeClient) phenotypeBroadcastReceiver.clientProvider.a()).refresh();
        // The version is compared before and after refresh: 5 then 6 triggers scheduleNow, while 5
        // then 5 schedules nothing.
        boolean versionChanged = !currentVersion.equals(PhenotypeUtil.currentVersion());
        if (versionChanged) {
            ((JobSchedulerControl) phenotypeBroadcastReceiver.jobSchedulerProvider.a()).scheduleNow();
        }
    }
}
