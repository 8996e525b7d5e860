/*
 * Keeps the network that a request delivered together with its manager and callback, so that
 * close() can unregister that same callback and end the request.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** A network held for a voicemail server connection; close() gives it back. */
public final class NetworkHandle implements AutoCloseable {
  public final Network network;
  private final ConnectivityManager connectivityManager;
  private final ConnectivityManager.NetworkCallback callback;

  NetworkHandle(
      Network network,
      ConnectivityManager connectivityManager,
      ConnectivityManager.NetworkCallback callback) {
    this.network = network;
    this.connectivityManager = connectivityManager;
    this.callback = callback;
  }

  @Override
  public void close() {
    // Unregistering the callback releases the network request it was registered with.
    connectivityManager.unregisterNetworkCallback(callback);
  }
}
