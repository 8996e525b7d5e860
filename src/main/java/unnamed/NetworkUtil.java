package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's current network connection. */
public final class NetworkUtil {
  private NetworkUtil() {}

  /** The active network, or null when there is none; needs ACCESS_NETWORK_STATE. */
  public static NetworkInfo getActiveNetworkInfo(Context context) {
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    return manager == null ? null : manager.getActiveNetworkInfo();
  }
}
