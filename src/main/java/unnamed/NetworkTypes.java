package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * The network type that network metrics record, as an int enum: 1 unknown, 2 mobile, 3 Wi-Fi,
 * 4 other (Ethernet, Bluetooth, VPN and the like); 0 stands for no value.
 */
public final class NetworkTypes {
  private NetworkTypes() {}

  /** The recorded type for a ConnectivityManager type, -1 (no network) giving unknown. */
  public static int fromConnectivityType(int type) {
    switch (type) {
      case -1:
        return 1;
      case ConnectivityManager.TYPE_MOBILE:
        return 2;
      case ConnectivityManager.TYPE_WIFI:
        return 3;
      default:
        return 4;
    }
  }

  /**
   * The connection that a network capture was made on: the active network's ConnectivityManager
   * type as the version, and its type and subtype names and roaming as extras; no binders. Null
   * when there is no active network or the network state permission is missing.
   */
  public static ConnectionInfo getConnectionInfo(Context context) {
    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
      if (info == null) {
        return null;
      }
      Bundle extras = new Bundle();
      extras.putString("type", info.getTypeName());
      extras.putString("subtype", info.getSubtypeName());
      extras.putBoolean("roaming", info.isRoaming());
      return new ConnectionInfo(null, null, info.getType(), extras);
    } catch (SecurityException e) {
      return null;
    }
  }
}
