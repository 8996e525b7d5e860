/*
 * Runs a voicemail fetch request in steps that fill in the receiver's state as they go. It stores
 * the intent's uri and reads the voicemail's row, keeps the source data for a row owned by this
 * app's package, and builds the phone account from the row. Only when that account has visual
 * voicemail turned on does it store a network callback on the receiver and request a network.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import java.util.concurrent.Callable;

/**
 * Handles a request to fetch a voicemail's audio: reads the voicemail's row, and for a voicemail
 * of this app's own visual voicemail account that is turned on, requests the network that the
 * fetch runs on once it is available ({@link ReceiverNetworkCallback}).
 */
final class FetchTask implements Callable {
  /**
   * The order matters: call reads columns 0 to 3 by index, so reordering this array changes which
   * value each read gets.
   */
  private static final String[] PROJECTION = {
    VoicemailContract.Voicemails.SOURCE_DATA,
    VoicemailContract.Voicemails.SOURCE_PACKAGE,
    VoicemailContract.Voicemails.PHONE_ACCOUNT_COMPONENT_NAME,
    VoicemailContract.Voicemails.PHONE_ACCOUNT_ID,
  };

  private final FetchVoicemailReceiver receiver;
  private final Intent intent;

  public FetchTask(FetchVoicemailReceiver receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }

  @Override
  public final Object call() {
    Uri uri = intent.getData();
    if (uri == null) {
      return null;
    }
    // Stored before the query, so the uri stays on the receiver even when a later check returns
    // early.
    receiver.uri = uri;
    PhoneAccountHandle account = null;
    // Try-with-resources closes the cursor on each return inside the block.
    try (Cursor cursor =
        receiver.context.getContentResolver().query(uri, PROJECTION, null, null, null)) {
      if (cursor == null || !cursor.moveToFirst()) {
        log("no voicemail row for %s", uri);
        return null;
      }
      // A row whose source package differs from this app's package name stops here, before any of
      // its data is stored.
      if (!receiver.context.getPackageName().equals(cursor.getString(1))) {
        log("voicemail %s belongs to another app", uri);
        return null;
      }
      receiver.sourceData = cursor.getString(0);
      // String.valueOf turns a null column into "null", which has no slash, so unflattenFromString
      // returns null and no account is built.
      ComponentName component = ComponentName.unflattenFromString(String.valueOf(cursor.getString(2)));
      String id = cursor.getString(3);
      if (component != null && id != null) {
        account = new PhoneAccountHandle(component, id);
      }
    }
    if (account == null || !receiver.settings.isEnabled(receiver.context, account)) {
      log("visual voicemail is off for the account of %s", uri);
      return null;
    }
    // The callback is stored on the receiver before the request is made.
    ReceiverNetworkCallback callback = new ReceiverNetworkCallback(receiver, receiver.context, account);
    receiver.networkCallback = callback;
    ConnectivityManager connectivityManager =
        receiver.context.getSystemService(ConnectivityManager.class);
    // Asks for a cellular network with internet access, and the callback is told when such a
    // network is available.
    connectivityManager.requestNetwork(
        new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build(),
        callback);
    // Each path returns null; the task is run only for its side effects on the receiver.
    return null;
  }

  private static void log(String format, Object arg) {
    LogBuilder log = FetchVoicemailReceiver.LOG.atInfo();
    log.log(format, arg);
  }
}
