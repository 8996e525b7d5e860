/*
 * Failure listener for the last-known-location task started in
 * GmsCoreLocationUpdater.requestLocationUpdates. It logs the exception as a warning and leaves
 * locationHelper untouched.
 */
package unnamed;

final class LocationUpdateFailureListener implements FailureListener {
    static final FailureListener INSTANCE = new LocationUpdateFailureListener();

    private LocationUpdateFailureListener() {
    }

    @Override
    public final void onFailure(Exception exc) {
        LogBuilder logBuilder = (LogBuilder) GmsCoreLocationUpdater.LOG.atWarning();
        logBuilder.withCause(exc);
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "", 76, "GmsCoreLocationUpdater.java");
        logBuilder.log("onFailure");
    }
}
