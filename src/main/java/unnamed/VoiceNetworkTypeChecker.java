/*
 * Reports whether the TelephonyManager's voice network type equals 13, running on whatever
 * executor calls it. LteCallTracker submits it to its background executor.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

/** Checks whether the voice network type is LTE. */
final class VoiceNetworkTypeChecker implements Callable {

  private final LteCallTracker tracker;

  public VoiceNetworkTypeChecker(LteCallTracker tracker) {
    this.tracker = tracker;
  }

  public Object call() { //Boolean
    boolean lteNetwork = false;
    // A refused permission falls through with false, so the caller's future still completes
    // normally.
    try {
      int voiceNetworkType =
          ((TelephonyManager) tracker.context.getSystemService(TelephonyManager.class))
              .getVoiceNetworkType();
      lteNetwork = voiceNetworkType == 13;
    } catch (SecurityException exception) {
      // Treated as not LTE.
    }
    return lteNetwork;
  }
}
