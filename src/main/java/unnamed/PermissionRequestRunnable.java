/*
 * Requests the phone permissions that are still denied, through the fragment behind the peer's
 * rowClickTarget. If the fragment has no context it only logs a warning. When every permission is
 * already granted it does nothing, so running it again after a grant has no effect.
 */
package unnamed;

import java.util.Arrays;

final class PermissionRequestRunnable implements Runnable {
    private final CallLogFragmentPeer peer;

    public PermissionRequestRunnable(CallLogFragmentPeer callLogFragmentPeer) {
        this.peer = callLogFragmentPeer;
    }

    @Override
    public final void run() {
        CallLogFragmentPeer callLogFragmentPeer = this.peer;
        if (callLogFragmentPeer.rowClickTarget.getContext() == null) {
            LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atWarning();
            logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "lambda$configureEmptyContentViewForRequestingPermission$3", 1021, "NewCallLogFragmentPeer.java");
            logBuilder.log("no context");
            return;
        }
        String[] permissions = PermissionUtil.getDeniedPermissions(callLogFragmentPeer.rowClickTarget.getContext(), PermissionUtil.PHONE_PERMISSIONS);
        if (permissions.length > 0) {
            LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "lambda$configureEmptyContentViewForRequestingPermission$3", 1029, "NewCallLogFragmentPeer.java");
            logBuilder.log("requesting permissions: %s", Arrays.toString(permissions));
            // Request code 1 is passed back to the fragment's permission result callback.
            callLogFragmentPeer.rowClickTarget.requestPermissions(permissions, 1);
        }
    }
}
