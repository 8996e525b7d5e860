/*
 * Device checks shared by both locales: the user is unlocked, the SDK is at least Android P (API
 * 28), and every listed permission is granted. The unlock and SDK checks always run, the
 * permission loop stops at the first denied permission, and all three results are logged together
 * before they are combined.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class UbiquitousRequirements {

    /**
     * Array order is check order. Only the first denied permission is found and logged.
     */
    public static final String[] requiredPermissions = {"android.permission.CAPTURE_AUDIO_OUTPUT",
            "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.RECEIVE_BOOT_COMPLETED",
            "android.permission.MODIFY_AUDIO_ROUTING"};

    private static final Logger5 logTag = Logger5
            .forClassName("com/android/incallui/callscreen/impl/coordinator/UbiquitousRequirements");
    private final Context context;

    public UbiquitousRequirements(Context context) {
        this.context = context;
    }

    final boolean isSatisfied() {
        boolean isUserUnlocked = DirectBootUtils.isUnlocked(context);
        // Build.VERSION_CODES.P is API level 28.
        boolean meetsSdkFloor = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
        boolean allPermissions = true;
        String[] permissionsToRequest = requiredPermissions;
        int length = permissionsToRequest.length;
        int i = 0;
        // The loop stops at the first denied permission. For example, if RECORD_AUDIO, the third
        // entry, is denied, the last three are never checked.
        while (true) {
            if (i >= length) {
                break;
            } else {
                String permission = permissionsToRequest[i];
                // -1 marks a denied permission
                if (Preconditions.checkSelfPermission(context, permission) != -1) {
                    i++;
                } else {
                    LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
                    logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/UbiquitousRequirements",
                            "hasRequiredPermissions", 57, "UbiquitousRequirements.java");
                    logBuilder.log("missing permission: %s", permission);
                    allPermissions = false;
                    break;
                }
            }
        }
        LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/UbiquitousRequirements", "areSatisfied",
                46, "UbiquitousRequirements.java");
        logBuilder.log("isUserUnlocked: %b, meetsSdkFloor: %b, hasRequiredPermissions: %b",
                isUserUnlocked, meetsSdkFloor, allPermissions);
        // All three must hold. The first two are computed even when a permission is missing, so
        // the log line always shows them.
        return isUserUnlocked && meetsSdkFloor && allPermissions;
    }
}
