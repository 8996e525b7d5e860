package unnamed;

import android.net.ConnectivityManager;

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
}
