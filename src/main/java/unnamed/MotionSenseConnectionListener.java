package unnamed;

import android.util.Log;

/** Told whether the connection to the motion sense bridge service was made; reports why it wasn't. */
public final class MotionSenseConnectionListener {
  private static final String TAG = "MotionSenseConnector";

  /** The installed bridge is a stub that the given package's update replaces. */
  public static void reportStubService(String message, String packageToUpdate) {
    Log.w(TAG, message + " Update " + packageToUpdate + ".");
  }

  public static void reportBindFailure(String message) {
    Log.w(TAG, message);
  }
}
