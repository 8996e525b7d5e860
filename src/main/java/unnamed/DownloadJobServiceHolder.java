/*
 * Wraps a DownloadJobService. JobScheduleTask goes through it to reach the service host
 * component's scheduler.
 */
package unnamed;

import com.google.android.libraries.micore.superpacks.scheduling.DownloadJobService;

public final class DownloadJobServiceHolder {
    final DownloadJobService service;

    public DownloadJobServiceHolder(DownloadJobService downloadJobService) {
        service = downloadJobService;
    }
}
