/*
 * Asks for whichever contacts permissions are still denied, using request code 1; with none denied
 * it does nothing.
 */
package unnamed;

import java.util.Arrays;

final class RequestPermissionsRunnable implements Runnable {
  private final SearchFragment fragment;

  public RequestPermissionsRunnable(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    SearchFragment searchFragment = this.fragment;
    String[] permissionsToRequest =
        PermissionUtil.getDeniedPermissions(
            searchFragment.getContext(), PermissionUtil.CONTACTS_PERMISSIONS);
    // Before requesting, the denied list is logged, e.g. "Requesting permissions: [p1, p2]", and
    // the parent is told through onPermissionRequested.
    if (permissionsToRequest.length > 0) {
      LogBuilder logBuilder = (LogBuilder) SearchFragment.LOGGER.atInfo();
      logBuilder.X(
          "com/android/dialer/searchfragment/list/SearchFragment",
          "requestContactsGroupPermissions",
          586,
          "SearchFragment.java");
      logBuilder.log("Requesting permissions: %s", Arrays.toString(permissionsToRequest));

      ((LocationPermissionCallbacks) FragmentUtils.getParentUnsafe(searchFragment, LocationPermissionCallbacks.class)).onPermissionRequested();
      searchFragment.requestPermissions(permissionsToRequest, 1);
    }
  }
}
