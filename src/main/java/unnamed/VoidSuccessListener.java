/*
 * Success listener on the listener-registration task in requestLocationUpdatesInternal. It only
 * logs, since nothing from the task result is used.
 */
package unnamed;

final class VoidSuccessListener implements SuccessListener {
    static final SuccessListener INSTANCE = new VoidSuccessListener();

    private VoidSuccessListener() {
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder logBuilder = (LogBuilder) GmsCoreLocationUpdater.LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "", 100, "GmsCoreLocationUpdater.java");
        logBuilder.log("onSuccess");
    }
}
