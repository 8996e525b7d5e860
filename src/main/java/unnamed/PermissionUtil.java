package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks of the runtime permissions the app uses, the permission groups it asks for, and a local
 * broadcast that tells screens waiting for a permission that it has been granted.
 */
public final class PermissionUtil {
  public static final String[] CONTACTS_PERMISSIONS = {
    "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"
  };
  public static final String[] PHONE_PERMISSIONS = {
    "android.permission.CALL_PHONE",
    "android.permission.READ_PHONE_STATE",
    "android.permission.READ_CALL_LOG",
    "android.permission.WRITE_CALL_LOG"
  };
  public static final String[] LOCATION_PERMISSIONS = {
    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
  };

  private static final String PERMISSION_GRANTED_ACTION_PREFIX = "PermissionUtil.permission_granted.";

  private PermissionUtil() {}

  public static boolean hasPermission(Context context, String permission) {
    return context.checkSelfPermission(permission) == 0;
  }

  /** The permissions of the list that are not granted, in list order. */
  public static String[] getDeniedPermissions(Context context, String[] permissions) {
    List<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      if (!hasPermission(context, permission)) {
        denied.add(permission);
      }
    }
    return denied.toArray(new String[0]);
  }

  public static boolean hasContactsPermissions(Context context) {
    return hasPermission(context, "android.permission.READ_CONTACTS");
  }

  public static boolean hasPhonePermissions(Context context) {
    return hasPermission(context, "android.permission.READ_PHONE_STATE");
  }

  public static boolean hasPrivilegedPhoneStatePermission(Context context) {
    return hasPermission(context, "android.permission.READ_PRIVILEGED_PHONE_STATE");
  }

  public static boolean hasCallLogReadPermissions(Context context) {
    return hasPermission(context, "android.permission.READ_CALL_LOG");
  }

  public static boolean hasWriteCallLogPermission(Context context) {
    return hasPermission(context, "android.permission.WRITE_CALL_LOG");
  }

  public static boolean hasReadVoicemailPermissions(Context context) {
    return hasPermission(context, "com.android.voicemail.permission.READ_VOICEMAIL");
  }

  public static boolean hasCameraPermission(Context context) {
    return hasPermission(context, "android.permission.CAMERA");
  }

  /** Whether both location permissions are granted. */
  public static boolean hasLocationPermissions(Context context) {
    return getDeniedPermissions(context, LOCATION_PERMISSIONS).length == 0;
  }

  /** Whether the user's storage is unlocked (always after the first unlock since boot). */
  public static boolean isUnlocked(Context context) {
    UserManager userManager = context.getSystemService(UserManager.class);
    return userManager == null || userManager.isUserUnlocked();
  }

  /** Tells the receivers registered with {@link #registerPermissionReceiver} of a grant. */
  public static void notifyPermissionGranted(Context context, String permission) {
    LocalBroadcasts.getInstance(context)
        .sendBroadcast(new Intent(PERMISSION_GRANTED_ACTION_PREFIX + permission));
  }

  /** Registers a receiver for the grant of any contacts or phone permission. */
  public static void registerPermissionReceiver(Context context, BroadcastReceiver receiver) {
    IntentFilter filter = new IntentFilter();
    for (String permission : CONTACTS_PERMISSIONS) {
      filter.addAction(PERMISSION_GRANTED_ACTION_PREFIX + permission);
    }
    for (String permission : PHONE_PERMISSIONS) {
      filter.addAction(PERMISSION_GRANTED_ACTION_PREFIX + permission);
    }
    LocalBroadcasts.getInstance(context).registerReceiver(receiver, filter);
  }

  public static void unregisterPermissionReceiver(Context context, BroadcastReceiver receiver) {
    LocalBroadcasts.getInstance(context).unregisterReceiver(receiver);
  }
}
