/*
 * Completion handler for the selector's initialization. On success, it calls setUpRadioGroup only
 * while radioGroupSetUp is false. On failure, it only logs at severe level and leaves the radio
 * group unset.
 */
package unnamed;

import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;

public final class VoiceSelectorInitCallback implements FutureCallback {
    final CallScreenVoiceSelectorPreferenceCompat fragment;

    public VoiceSelectorInitCallback(CallScreenVoiceSelectorPreferenceCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = CallScreenVoiceSelectorPreferenceCompat.logger.atSevere();
        logBuilder.withCause(th);
        logBuilder.X(
                "com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat$1",
                "onFailure",
                141,
                "CallScreenVoiceSelectorPreferenceCompat.java");
        logBuilder.q("CallScreenVoiceSelectorPreferenceCompat initialization failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        CallScreenVoiceSelectorPreferenceCompat fragment = this.fragment;
        if (!fragment.radioGroupSetUp) {
            fragment.setUpRadioGroup();
        }
    }
}
