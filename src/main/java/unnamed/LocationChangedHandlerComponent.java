/*
 * Exposes the LocationChangedHandler that LocationChangedHandlerProvider fetches.
 */
package unnamed;

public interface LocationChangedHandlerComponent {

  LocationChangedHandler getLocationChangedHandler();
}
