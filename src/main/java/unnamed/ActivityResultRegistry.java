package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.LinkedHashMap;

/**
 * Activity-result registry: gives each registered launch its own request code, starts activities
 * and permission requests with it, and hands each result to the callback registered with it.
 */
public final class ActivityResultRegistry {
  private static final int FIRST_REQUEST_CODE = 0x10000;

  private final Activity activity;
  private final SparseArray<ActivityResultCallback> activityCallbacks = new SparseArray<>();
  private final SparseArray<ActivityResultCallback> permissionCallbacks = new SparseArray<>();
  private int nextRequestCode = FIRST_REQUEST_CODE;

  public ActivityResultRegistry(Activity activity) {
    this.activity = activity;
  }

  /** A launcher that takes an Intent; its result reaches the callback as a {@link ActivityResult}. */
  public ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback) {
    int requestCode = nextRequestCode++;
    activityCallbacks.put(requestCode, callback);
    return new Launcher(requestCode, false);
  }

  /** A launcher that takes String[] permissions; its result is a map of permission to granted. */
  public ActivityResultLauncher registerForPermissions(ActivityResultCallback callback) {
    int requestCode = nextRequestCode++;
    permissionCallbacks.put(requestCode, callback);
    return new Launcher(requestCode, true);
  }

  public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResultCallback callback = activityCallbacks.get(requestCode);
    if (callback == null) {
      return false;
    }
    callback.a(new ActivityResult(resultCode, data));
    return true;
  }

  public boolean dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultCallback callback = permissionCallbacks.get(requestCode);
    if (callback == null) {
      return false;
    }
    LinkedHashMap<String, Boolean> results = new LinkedHashMap<>();
    for (int i = 0; i < permissions.length; i++) {
      results.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
    }
    callback.a(results);
    return true;
  }

  private final class Launcher extends ActivityResultLauncher {
    private final int requestCode;
    private final boolean permissions;

    Launcher(int requestCode, boolean permissions) {
      this.requestCode = requestCode;
      this.permissions = permissions;
    }

    @Override
    public void a() {
      if (permissions) {
        permissionCallbacks.remove(requestCode);
      } else {
        activityCallbacks.remove(requestCode);
      }
    }

    @Override
    public void b(Object input) {
      if (permissions) {
        activity.requestPermissions((String[]) input, requestCode);
      } else {
        activity.startActivityForResult((Intent) input, requestCode);
      }
    }
  }
}
