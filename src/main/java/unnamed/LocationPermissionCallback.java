/*
 * Single callback for asking that location permission be requested.
 */
package unnamed;

public interface LocationPermissionCallback {
    void requestLocationPermission();
}
