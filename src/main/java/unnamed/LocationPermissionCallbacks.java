/*
 * Callbacks a parent receives when location permission is requested, granted or denied.
 */
package unnamed;

public interface LocationPermissionCallbacks {

    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionRequested();
}
