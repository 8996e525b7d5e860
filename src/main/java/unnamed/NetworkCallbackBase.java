package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.telecom.PhoneAccountHandle;
import android.util.Log;

/**
 * The callback of a network request made for one voicemail account: subclasses start their work
 * in onAvailable, and releaseNetwork() gives the network back once the work is done.
 */
public abstract class NetworkCallbackBase extends ConnectivityManager.NetworkCallback {
  private static final String TAG = "VvmNetworkRequest";

  protected final Context context;
  protected final PhoneAccountHandle phoneAccountHandle;
  /** The account's voicemail server client, which the work on the network uses. */
  public final ImapClient imapClient;
  private boolean released;

  protected NetworkCallbackBase(
      Context context, PhoneAccountHandle phoneAccountHandle, ImapClient imapClient) {
    this.context = context;
    this.phoneAccountHandle = phoneAccountHandle;
    this.imapClient = imapClient;
  }

  @Override
  public void onAvailable(Network network) {
    Log.i(TAG, "network available for " + phoneAccountHandle);
  }

  /** Stops holding the requested network; later calls do nothing. */
  public void releaseNetwork() {
    synchronized (this) {
      if (released) {
        return;
      }
      released = true;
    }
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    try {
      manager.unregisterNetworkCallback(this);
    } catch (IllegalArgumentException e) {
      Log.w(TAG, "network callback was not registered", e);
    }
  }
}
