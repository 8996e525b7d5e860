/*
 * Backs the audio route selector screen. It holds the activity and the event logger that the route
 * handlers use, and closes the activity once no call is left. Of the CallList callbacks, only
 * onCallDisconnected acts.
 */
package unnamed;

import com.android.incallui.AudioRouteSelectorActivity;

public final class AudioRouteSelectorPresenter implements CallListener {
    public final AudioRouteSelectorActivity activity;
    public final ContactEventLogger audioRouter;

    public AudioRouteSelectorPresenter(final AudioRouteSelectorActivity activity, final ContactEventLogger audioRouter) {
        this.activity = activity;
        this.audioRouter = audioRouter;
    }

    /**
     * Prefers the active call and falls back to the background call; returns null when CallList
     * has neither.
     */
    public static DialerCall getCurrentCall() {
        DialerCall call = CallList.getInstance().getActiveCall();
        if (call == null) {
            call = CallList.getInstance().getBackgroundCall();
        }
        return call;
    }

    @Override
    public void onCallRemoved(DialerCall call) {}

    @Override
    public void onCallsChanged() {
    }

    @Override
    public void onCallHeld(DialerCall call) {}

    @Override
    public void onPrimaryCallChanged(CallList callList) {
    }

    @Override
    public void onInternationalCallOnWifi(DialerCall call) {}

    @Override
    public void onCallDisconnected(DialerCall call) {
        // The disconnect of one call leaves the selector open while another active or background
        // call still remains.
        if (getCurrentCall() == null) {
            activity.finish();
        }
    }

    @Override
    public void onCallUnheld(DialerCall call) {
    }

    @Override
    public void onCallMerged(DialerCall call) {
    }

    @Override
    public void onCallAdded(DialerCall call) {
    }

    @Override
    public void onCallConferenceChanged(DialerCall call) {
    }

    @Override
    public void onCallStateChanged(DialerCall call, int audioState) {
    }
}
