/*
 * Handles location updates for the panel. Usable fixes are cached on the peer and trigger a
 * reverse geocode, and the result is delivered to AddressUpdateCallback. Any other fix clears both
 * the location and address caches, so stale data never reaches a message.
 */
package unnamed;

import android.location.Location;

import java.util.Optional;

final class LocationListenerImpl implements LocationCallback {
    final EmergencyPanelFragmentPeer peer;

    public LocationListenerImpl(EmergencyPanelFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onLocation(Location location) {
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atInfo();
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer$LocationListenerImpl", "onLocationChanged", 330, "EmergencyPanelFragmentPeer.java");
        logger.log("onLocationChanged %s", String.valueOf(location));
        // Only a location with status 1 is kept; otherwise the cached location and address are cleared.
        if(LocationHelperImpl.getLocationQuality(location) != 1) {
            this.peer.location = Optional.empty();
            this.peer.address = Optional.empty();
            return;
        }

        // The location is cached even when no context is available; only the geocode step is
        // skipped.
        this.peer.location = Optional.of(location);
        // Without a context, the geocode cannot be registered, so the address keeps its previous
        // value.
        if(this.peer.contextProvider.getContext() == null) {
            return;
        }

        EmergencyPanelFragmentPeer peer = this.peer;
        // Hands the geocode future to the geocoder registrar; success stores the address, and
        // failure is only logged at severe level.
        peer.geocoder.listen(peer.contextProvider.getContext(), this.peer.geocodeMapper.reverseGeocode(location), new AddressUpdateCallback(this), ReverseGeocodeErrorHandler.GEOCODE_ERROR_LOGGER);
    }
}
