/*
 * Shared failure handler for reverse geocoding. It logs the error at severe level with its cause
 * and leaves the cached address unchanged.
 */
package unnamed;

final class ReverseGeocodeErrorHandler implements FailureCallback {
    /**
     * A single stateless instance is reused for every geocode request.
     */
    static final FailureCallback GEOCODE_ERROR_LOGGER = new ReverseGeocodeErrorHandler();

    private ReverseGeocodeErrorHandler() {
        super();
    }

    @Override
    public final void onFailure(Throwable error) {
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atSevere();
        logger.withCause(error);
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer$LocationListenerImpl", "lambda$onLocationChanged$1", 350, "EmergencyPanelFragmentPeer.java");
        logger.log("onLocationChanged - Error during reverse geocoding");
    }
}
