package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.telecom.PhoneAccountHandle;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Gets the mobile data network that the voicemail server is reached over. The request blocks, so
 * it runs on a background thread, and gives up after 30 seconds.
 */
public final class NetworkFactory {
  private static final long TIMEOUT_SECONDS = 30;

  private NetworkFactory() {}

  /**
   * Requests a cellular network with internet access for the account's voicemail client and
   * waits until it is available; the handle must be closed when the connection is done.
   */
  public static NetworkHandle requestNetwork(
      GreetingsClient client, PhoneAccountHandle phoneAccount, ImapClient imapClient)
      throws NetworkException {
    Context context = client.context;
    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
    if (connectivityManager == null) {
      throw new NetworkException("no connectivity service");
    }
    NetworkRequest request =
        new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
    CompletableFuture<Network> available = new CompletableFuture<>();
    ConnectivityManager.NetworkCallback callback =
        new ConnectivityManager.NetworkCallback() {
          @Override
          public void onAvailable(Network network) {
            available.complete(network);
          }

          @Override
          public void onUnavailable() {
            available.completeExceptionally(new NetworkException("network unavailable"));
          }
        };
    connectivityManager.requestNetwork(request, callback);
    try {
      return new NetworkHandle(
          available.get(TIMEOUT_SECONDS, TimeUnit.SECONDS), connectivityManager, callback);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      connectivityManager.unregisterNetworkCallback(callback);
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      throw new NetworkException("can't get a network for " + phoneAccount + ": " + e);
    }
  }
}
