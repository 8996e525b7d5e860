package unnamed;

import com.android.incallui.AudioRouteSelectorActivity;

/**
 * Closes the selector activity once no call remains. All other call-list events are ignored.
 */
public final class AudioRouteSelectorPresenter implements CallListListener {
    public final AudioRouteSelectorActivity activity;
    public final ContactEventLogger audioRouter;

    public AudioRouteSelectorPresenter(final AudioRouteSelectorActivity activity, final ContactEventLogger audioRouter) {
        this.activity = activity;
        this.audioRouter = audioRouter;
    }

    /**
     * Prefers the active call, falls back to the background call, and returns null when neither
     * exists.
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
    public void onCallListCleared() {
    }

    @Override
    public void onHandoverToWifiFailed(DialerCall call) {}

    @Override
    public void onCallListChange(CallList callList) {
    }

    @Override
    public void onInternationalCallOnWifi(DialerCall call) {}

    @Override
    public void onDisconnect(DialerCall call) {
        // Only a disconnect that leaves no active or background call closes the selector.
        if (getCurrentCall() == null) {
            activity.finish();
        }
    }

    @Override
    public void onWifiToLteHandover(DialerCall call) {
    }

    @Override
    public void onUpgradeToVideo(DialerCall call) {
    }

    @Override
    public void onIncomingCall(DialerCall call) {
    }

    @Override
    public void onCallUpdated(DialerCall call) {
    }

    @Override
    public void onCallAudioStateChange(DialerCall call, int audioState) {
    }
}
