/*
 * Telecom call callback that maps each telecom Call to its DialerCall through the presenter's call
 * list and handles three events. A post-dial wait shows the post-dial-character prompt as a
 * fragment when the in-call activity is started and visible; otherwise it starts
 * PostCharDialogActivity. A details change flags video calls in two dialer states to show a
 * session-modification message. It moves a call that has just become external out of the call list
 * and into the external list; any other call's details go to every registered details listener. A
 * change in conferenceable calls is handled as a details change.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telecom.Call;
import android.telecom.VideoProfile;

import com.android.incallui.PostCharDialogActivity;

import java.util.List;
import java.util.Set;

final class CallCallback extends Call.Callback {
    final InCallPresenter presenter;

    public CallCallback(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void onPostDialWait(Call call, String str) {
        InCallPresenter inCallPresenter = this.presenter;
        Logger5 logger5 = InCallPresenter.logger;
        DialerCall dialerCall = inCallPresenter.callList.findCall(call);
        // A call that is missing from the list is logged and ignored, so no prompt appears.
        if (dialerCall == null) {
            LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atWarning();
            logBuilder.withLogSite("com/android/incallui/InCallPresenter$1", "onPostDialWait", 191, "InCallPresenter.java");
            logBuilder.log("DialerCall not found in call list: %s", call);
            return;
        }
        InCallPresenter inCallPresenter2 = this.presenter;
        String callKey = dialerCall.callKey;
        // The fragment path needs an activity that is both started and visible; in any other case
        // the standalone activity below is launched instead.
        if (inCallPresenter2.isActivityStarted() && inCallPresenter2.inCallActivity.getCommon().isVisible) {
            InCallActivityCommon common = inCallPresenter2.inCallActivity.getCommon();
            new PostCharDialogFragment(callKey, str).show(common.activity.fragmentManager(), "tag_post_char_dialog_fragment");
            return;
        }
        // The intent carries the call key and the post-dial string under extra_call_id and
        // extra_post_dial_string, and is started from the presenter's context.
        Intent intent = new Intent((Context) inCallPresenter2.context.orElse(null), PostCharDialogActivity.class);
        intent.setFlags(402653184);
        intent.putExtra("extra_call_id", callKey);
        intent.putExtra("extra_post_dial_string", str);
        ((Context) inCallPresenter2.context.orElse(null)).startActivity(intent);
    }

    @Override
    public final void onConferenceableCallsChanged(Call call, List list) {
        LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atInfo();
        logBuilder.withLogSite("com/android/incallui/InCallPresenter$1", "onConferenceableCallsChanged", 237, "InCallPresenter.java");
        logBuilder.log("onConferenceableCallsChanged: %s", call);
        // Reuses onDetailsChanged with the call's current details, so conferenceable changes reach
        // the same listeners.
        onDetailsChanged(call, call.getDetails());
    }

    @Override
    public final void onDetailsChanged(Call call, Call.Details details) {
        InCallPresenter inCallPresenter = this.presenter;
        Logger5 logger5 = InCallPresenter.logger;
        CallList callList = inCallPresenter.callList;
        // Without a call list there is nothing to look the call up in, so the event is dropped.
        if (callList == null) {
            LogBuilder logBuilder = (LogBuilder) InCallPresenter.logger.atWarning();
            logBuilder.withLogSite("com/android/incallui/InCallPresenter$1", "onDetailsChanged", 201, "InCallPresenter.java");
            logBuilder.log("No call list available");
            return;
        }
        DialerCall dialerCall = callList.findCall(call);
        if (dialerCall == null) {
            LogBuilder logBuilder2 = (LogBuilder) InCallPresenter.logger.atWarning();
            logBuilder2.withLogSite("com/android/incallui/InCallPresenter$1", "onDetailsChanged", 206, "InCallPresenter.java");
            logBuilder2.log("DialerCall not found in call list: %s", call);
            return;
        }
        int dialerState = dialerCall.getDialerState();
        // Only video calls in dialer state 4 or 9 get the message flag. For example, a video call
        // in state 4 sets it, while a voice call in state 4 does not.
        if (VideoProfile.isVideo(dialerCall.getVideoState2()) && (dialerState == 4 || dialerState == 9)) {
            dialerCall.setShowSessionModificationCauseMessage(true);
        }
        // 64 is Call.Details.PROPERTY_IS_EXTERNAL_CALL
        if (details.hasProperty(64) && !this.presenter.externalCallList.calls.contains(call)) {
            LogBuilder logBuilder3 = (LogBuilder) InCallPresenter.logger.atInfo();
            logBuilder3.withLogSite("com/android/incallui/InCallPresenter$1", "onDetailsChanged", 223, "InCallPresenter.java");
            logBuilder3.log("Call became external: %s", call);
            InCallPresenter inCallPresenter2 = this.presenter;
            CallList callList2 = inCallPresenter2.callList;
            Context context = (Context) inCallPresenter2.context.orElse(null);
            // The call is removed from both maps only if the call list is tracking it; before
            // that, its callbacks are unregistered.
            if (callList2.callByTelecomCall.containsKey(call)) {
                DialerCall removedCall = (DialerCall) callList2.callByTelecomCall.get(call);
                CallLogState reportState = removedCall.callState;
                // The logged flag makes sure a call is written to the call log at most once, even
                // if it is removed again later.
                if (reportState != null && !reportState.logged) {
                    CallList.getCallLogger(context).logCall(removedCall);
                    removedCall.callState.logged = true;
                }
                removedCall.unregisterCallbacks();
                callList2.callById.remove(removedCall.callKey);
                callList2.callByTelecomCall.remove(call);
            }
            // The call is added to the external list even when the call list never held it.
            this.presenter.externalCallList.addExternalCall(call);
            return;
        }
        // Non-external calls, and external calls already in the external list, reach every
        // registered details listener.
        for (CallDetailsListener2 listener : (Set<CallDetailsListener2>) this.presenter.detailsListeners) {
            listener.onCallDetailsChanged(dialerCall, details);
        }
    }
}
