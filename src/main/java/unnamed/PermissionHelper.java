package unnamed;

import android.app.Activity;
import android.content.Context;

/** The permission the call simulator needs to place and add calls, and asking for it. */
public final class PermissionHelper {
  private static final String REQUIRED_PERMISSION = "android.permission.CALL_PHONE";

  private PermissionHelper() {}

  public static boolean hasRequiredPermission(Context context) {
    return PermissionUtil.hasPermission(context, REQUIRED_PERMISSION);
  }

  /** Asks for the permission when the context is an activity; other contexts can't ask. */
  public static void requestRequiredPermission(Context context) {
    if (context instanceof Activity) {
      ((Activity) context).requestPermissions(new String[] {REQUIRED_PERMISSION}, 1);
    }
  }
}
