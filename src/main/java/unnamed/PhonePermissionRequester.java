/*
 * Runnable that finds which phone permissions the fragment's context lacks and asks the user for
 * only those, logging the list it requests.
 */
package unnamed;

import java.util.Arrays;

/** Requester class to start phone permission request. */
final class PhonePermissionRequester implements Runnable {

  private final VisualVoicemailCallLogFragment fragment;

  public PhonePermissionRequester(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Same object as fragment, used through its Fragment2 type for the context and permission
    // calls.
    Fragment2 hostFragment = fragment;
    String[] permissions = PermissionUtil.getDeniedPermissions(
        hostFragment.getContext(), PermissionUtil.PHONE_PERMISSIONS);
    // An empty array means every phone permission is already held, so nothing is logged or
    // requested.
    if (permissions.length > 0) {
      LogBuilder logEntry = (LogBuilder) VisualVoicemailCallLogFragment.logger.atInfo();
      logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment",
          "requestPhoneGroupPermissions", 605, "VisualVoicemailCallLogFragment.java");
      logEntry.log("Requesting permissions: %s", Arrays.toString(permissions));
      // The request is made through the host fragment with request code 1.
      hostFragment.requestPermissions(permissions, 1);
    }
  }
}
