/*
 * Click handler that requests location permissions for the search fragment. It checks that they
 * are not already held and collects the denied ones. It tells the parent
 * LocationPermissionCallbacks that a request has started, then issues the request with code 2.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class LocationPermissionClickListener implements View.OnClickListener {

    private final SearchFragment fragment;

    public LocationPermissionClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchFragment fragment = this.fragment;
        Context context = fragment.getContext();

        // Throws if hasLocationPermissions reports true, so a click while the permission is
        // already held counts as a caller error.
        Preconditions.checkArgument(!PermissionUtil.hasLocationPermissions(context),
                "attempted to request already granted location permission");

        String[] permissions = PermissionUtil.getDeniedPermissions(
                context, PermissionUtil.LOCATION_PERMISSIONS);

        // The parent lookup must find an implementer, since its result is used without a null
        // check.
        LocationPermissionCallbacks callbacks = (LocationPermissionCallbacks)
                FragmentUtils.getParentUnsafe(fragment, LocationPermissionCallbacks.class);
        callbacks.onPermissionRequested();

        // Android delivers the result to the fragment's onRequestPermissionsResult with request
        // code 2.
        fragment.requestPermissions(permissions, 2);
    }
}
