/*
 * Failure listener on the listener-registration task in requestLocationUpdatesInternal. It only
 * logs the exception at warning level, so a failed registration is not retried.
 */
package unnamed;

final class VoidFailureListener implements FailureListener {
    static final FailureListener INSTANCE = new VoidFailureListener();

    private VoidFailureListener() {
    }

    @Override
    public final void onFailure(Exception exc) {
        LogBuilder logBuilder = (LogBuilder) GmsCoreLocationUpdater.LOG.atWarning();
        logBuilder.withCause(exc);
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "", 101, "GmsCoreLocationUpdater.java");
        logBuilder.log("onFailure");
    }
}
