/*
 * Completes the disconnect flow started in CallFeedbackListenerImpl. Whatever the lookup outcome,
 * it shows the feedback notification with the call's extras and name. Display information is added
 * only when a non-null caller-id response arrives.
 */
package unnamed;

/** Callback for phone lookup. */
final class PhoneLookupCallback implements FutureCallback<CallerIdResponse> {

  final CallFeedbackNotificationManager notificationManager;

  final DialerCall call;

  public PhoneLookupCallback(
      CallFeedbackNotificationManager notificationManager, DialerCall call) {
    this.notificationManager = notificationManager;
    this.call = call;
  }

  @Override
  public void onFailure(Throwable throwable) {
    CallFeedbackNotificationManager.logger.atSevere().withCause(throwable).X("com/android/dialer/feedback/impl/CallFeedbackNotificationManager$1", "onFailure", 214, "CallFeedbackNotificationManager.java").q("Could not lookup phone number");
    // A failed lookup still shows the notification, only without display information.
    notificationManager.showNotification(call.getIntentExtras2(), "", call.getName());
  }

  @Override
  public void onSuccess(CallerIdResponse callerIdResponse) {
    String callDisplayInformation = "";
    if (callerIdResponse == null) {
      CallFeedbackNotificationManager.logger.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackNotificationManager$1", "onSuccess", 201, "CallFeedbackNotificationManager.java").q("Lookup returned null");
    } else {
      CallFeedbackNotificationManager.logger.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackNotificationManager$1", "onSuccess", 203, "CallFeedbackNotificationManager.java").q("Successful lookup");
      // When the call's intent carries no caller info, the default callee id message fills in, so
      // the snapshot always has one.
      CalleeIdMessage calleeIdMessage =
              (CalleeIdMessage) call.getIntentCallerInfo().orElseGet(DefaultPhoneLookupSupplier.INSTANCE);
      CallSnapshot snapshot = new CallSnapshot(callerIdResponse, calleeIdMessage);
      callDisplayInformation = snapshot.getDisplayInformation();
    }
    notificationManager.showNotification(call.getIntentExtras2(), callDisplayInformation, call.getName());
  }
}
