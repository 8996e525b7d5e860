/*
 * Holds the services ExpandedSheetPresenter consults when choosing a video action, namely the
 * callCapabilities checks and the two gated features. It also holds the event logger that
 * PlaceCallAction uses. Its two static methods build plain video-call and send-text actions
 * without using any of this state.
 */
package unnamed;

import android.app.Activity;

public final class PhoneNumberActionFactory {
  /**
   * ExpandedSheetPresenter also writes its video-choice log lines through this logger.
   */
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/searchfragment/enhancedsearch/actions/PhoneNumberActionFactory");
  public final DuoManager callCapabilities;
  public final GatedFeature carrierVideoCallProvider;
  public final ContactEventLogger eventLogger;
  public final GatedFeature duoVideoCallProvider;

  public PhoneNumberActionFactory(
      DuoManager callCapabilities,
      GatedFeature carrierVideoCallProvider,
      ContactEventLogger eventLogger,
      GatedFeature duoVideoCallProvider) {
    this.callCapabilities = callCapabilities;
    this.carrierVideoCallProvider = carrierVideoCallProvider;
    this.eventLogger = eventLogger;
    this.duoVideoCallProvider = duoVideoCallProvider;
  }

  public static final Action2 createVideoCallAction(CallHandler rowClickListener, String phoneNumber, int ranking, CalleeIdMessage calleeId) {
    return new VideoCallAction(rowClickListener, phoneNumber, ranking, calleeId);
  }

  public static final Action2 createSendTextMessageAction(Activity activity, String recipient) {
    return new SendTextMessageAction(activity, recipient);
  }
}
