/*
 * Places the self-check call through Telecom. It first registers a CallStateListener2 that
 * completes the given Completer. It then takes the first call-capable account with the SIM
 * subscription capability and dials the number through it. A missing permission, or the lack of
 * any such account, surfaces as IllegalStateException; on success it returns a fixed string.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.Iterator;
import java.util.List;

final class PlaceCallTask implements CompleterFunction {
  private final SelfCheckCallEnvironment manager;
  private final String number;

  public PlaceCallTask(SelfCheckCallEnvironment mgr, String str) {
    manager = mgr;
    number = str;
  }

  @Override
  public final Object apply(Completer completer) {
    SelfCheckCallEnvironment mgr = manager;
    String phoneNumber = number;
    // The listener is added before dialing so that no state change of the new call is missed.
    CallList.getInstance().addListener(new CallStateListener2(completer));
    Bundle extras = new Bundle();
    TelecomManager tm = mgr.context.getSystemService(TelecomManager.class);
    List phoneAccounts;
    try {
      phoneAccounts = tm.getCallCapablePhoneAccounts();
    } catch (SecurityException e) {
      String str = String.valueOf(e);
      int len = str.length();
      // The capacity is the 30-character prefix plus the message, so the builder never has to
      // grow.
      StringBuilder sb = new StringBuilder(30 + len);
      sb.append("Unable to get phone accounts: ");
      sb.append(str);
      throw new IllegalStateException(sb.toString());
    }
    Iterator it = phoneAccounts.iterator();
    while (true) {
      if (!it.hasNext()) {
        // Reached when the accounts run out without a SIM account, including when the list is
        // empty.
        throw new IllegalStateException("no SIM phone account available");
      }
      PhoneAccountHandle handle = (PhoneAccountHandle) it.next();
      // Only accounts with capability 4 (SIM subscription) are used.
      if (tm.getPhoneAccount(handle).hasCapabilities(4)) {
        // Putting the chosen handle in the extras makes placeCall use that account.
        extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
        try {
          mgr.telecomManager.placeCall(Uri.fromParts("tel", phoneNumber, null), extras);
        } catch (SecurityException e) {
          String str = String.valueOf(e);
          int len = str.length();
          StringBuilder sb = new StringBuilder(22 + len);
          sb.append("Unable to place call: ");
          sb.append(str);
          throw new IllegalStateException(sb.toString());
        }
        return "SelfCheckCallManager.placeDialerTestCall";
      }
    }
  }
}
