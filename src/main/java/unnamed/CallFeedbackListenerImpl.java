/*
 * Reacts only to call disconnection; every other call-list callback is empty. On disconnect it
 * tags the call's extras as coming from CARRIERSERVICES and applies the same feedback gate that
 * FeedbackRequestReceiver uses. If the call passes, it logs the request, bumps a counter and waits
 * for the call's caller-id lookup future. PhoneLookupCallback then runs on the notification
 * manager's executor and shows the feedback notification.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/** Requests call feedback when a call that asked for it disconnects. */
public final class CallFeedbackListenerImpl implements CallListener {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/feedback/impl/CallFeedbackListenerImpl");

    private final CallFeedbackNotificationManager notificationManager;
    private final ContactEventLogger eventLogger;

    public CallFeedbackListenerImpl(
            CallFeedbackNotificationManager notificationManager, ContactEventLogger eventLogger) {
        // Only the notification manager is null-checked; eventLogger is stored as given.
        Preconditions.checkNotNull(notificationManager);
        this.notificationManager = notificationManager;
        this.eventLogger = eventLogger;
    }

    /**
     * Feedback is requested only when all three hold: a non-null bundle,
     * should_request_feedback_in_dialer set to true, and a non-empty client call id. Each failure
     * logs its own reason and returns false.
     */
    static boolean shouldRequestFeedback(Bundle bundle) {
        // The caller source is read before the null check so that every rejection message can name
        // it.
        String callerSource = DialerUtils.getCallerSource(bundle);
        if (bundle == null) {
            LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "shouldRequestFeedback", 58, "CallFeedbackListenerImpl.java").log("No feedback requested information is sent by %s.apk", callerSource);
            return false;
        }
        if (!bundle.getBoolean("should_request_feedback_in_dialer", false)) {
            LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "shouldRequestFeedback", 64, "CallFeedbackListenerImpl.java").log("Feedback is not requested by %s.apk", callerSource);
            return false;
        }

        // The empty default makes a missing id and an empty id fail alike.
        String callId = bundle.getString("com.google.android.ims.client_call_id", "");
        if (TextUtils.isEmpty(callId)) {
            LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "shouldRequestFeedback", 71, "CallFeedbackListenerImpl.java").q("Feedback is disabled because there is no client call id.");
            return false;
        }
        return true;
    }

    @Override
    public void onCallAdded(DialerCall call) {}

    public void onDisconnect(DialerCall call) {
        LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "onDisconnect", 34, "CallFeedbackListenerImpl.java").q("Call is disconnected. Trigger a feedback if necessary");
        Bundle extras = call.getIntentExtras2();
        // The source tag is written before the gate, so the extras later handed to
        // showNotification carry it.
        if (extras != null) {
            extras.putString("com.google.android.ims.caller_source", "CARRIERSERVICES");
        }
        if (!shouldRequestFeedback(extras)) {
            LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "onDisconnect", 45, "CallFeedbackListenerImpl.java").q("Feedback is not triggered");
            return;
        }
        eventLogger.logSecondaryEvent(CallEventType.CS_FEEDBACK_REQUESTED);
        LOGGER.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackListenerImpl", "onDisconnect", 50, "CallFeedbackListenerImpl.java").q("Requesting call feedback.");
        notificationManager.counterLogger.logCount("FI_VOICE_FEEDBACK", 1);
        // The notification waits for the lookup; success and failure alike end in
        // PhoneLookupCallback showing it.
        FutureTransforms.addCallback(
                call.lookupFuture,
                new PhoneLookupCallback(notificationManager, call),
                notificationManager.executor);
    }

    @Override
    public void onCallDisconnected(DialerCall call) { onDisconnect(call); }

    @Override
    public void onCallRemoved(DialerCall call) {}

    @Override
    public void onCallStateChanged(DialerCall call, int oldState) {}

    @Override
    public void onCallHeld(DialerCall call) {}

    @Override
    public void onCallUnheld(DialerCall call) {}

    @Override
    public void onCallMerged(DialerCall call) {}

    @Override
    public void onCallConferenceChanged(DialerCall newCall) {}

    @Override
    public void onPrimaryCallChanged(CallList callList) {}

    @Override
    public void onInternationalCallOnWifi(DialerCall call) {}

    @Override
    public void onCallsChanged() {}
}
