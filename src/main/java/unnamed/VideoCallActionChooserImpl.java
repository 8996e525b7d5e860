package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Chooses how a video call to a callee is to be placed. */
public final class VideoCallActionChooserImpl {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/videocalltypechooser/impl/VideoCallActionChooserImpl");
  private final Context context;
  private final DuoManager carrierVideoCallChecker;
  private final TelephonyManager telephonyManager;
  private final NumberListChecker simOperatorChecker;

  /** Main constructor. */
  public VideoCallActionChooserImpl(
      Context context,
      DuoManager carrierVideoCallChecker,
      TelephonyManager telephonyManager,
      NumberListChecker simOperatorChecker) {
    this.context = context;
    this.carrierVideoCallChecker = carrierVideoCallChecker;
    this.telephonyManager = telephonyManager;
    this.simOperatorChecker = simOperatorChecker;
  }

  /**
   * Returns the action for a video call to the callee: 1 for a carrier video call, 2 for Duo, 3 if
   * the SIM operator is matched by the checker and 4 otherwise.
   */
  public int getVideoCallType(CalleeInfo calleeInfo) {
    boolean calleeReachableByImsVideoCall = calleeInfo.reachableByImsVideoCall;
    if (canPlaceCarrierVideoCall(calleeReachableByImsVideoCall)) {
      return 1;
    }

    String simOperator = telephonyManager.getSimOperator();
    if (VersionChecker.isSupported() && simOperatorChecker.isBlockedNumber(simOperator)) {
      return 3;
    }
    String calleeNumber = calleeInfo.phoneNumber;
    return carrierVideoCallChecker.isReachableNumber(context, calleeNumber) ? 2 : 4;
  }

  private boolean canPlaceCarrierVideoCall(boolean calleeReachableByImsVideoCall) {
    int capabilities = CarrierVideoCallCapabilities.getFlags(context);
    // Bit 1: carrier video calling enabled; bit 2: carrier video presence can be relied on.
    boolean isCarrierVideoCallingEnabled = (capabilities & 1) == 1;
    boolean trustCarrierVideoPresence = (capabilities & 2) == 2;
    LogBuilder logger = (LogBuilder) LOG.atInfo();
    logger.X(
        "com/android/dialer/videocalltypechooser/impl/VideoCallActionChooserImpl",
        "canPlaceCarrierVideoCall",
        67,
        "VideoCallActionChooserImpl.java");
    logger.log(
        "isCarrierVideoCallingEnabled=%b, canRelyOnCarrierVideoPresence=%b,"
            + " calleeReachable=%b",
        isCarrierVideoCallingEnabled,
        trustCarrierVideoPresence,
        calleeReachableByImsVideoCall);
    return isCarrierVideoCallingEnabled
        && trustCarrierVideoPresence
        && calleeReachableByImsVideoCall;
  }
}
