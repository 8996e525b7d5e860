/*
 * Holds the owning GmsCoreLocationUpdater, which LocationChangedRunnable reaches through this
 * listener.
 */
package unnamed;

final class GmsCoreLocationListener implements LocationUpdateListener {
    final GmsCoreLocationUpdater updater;

    public GmsCoreLocationListener(GmsCoreLocationUpdater gmsCoreLocationUpdater) {
        this.updater = gmsCoreLocationUpdater;
    }
}
