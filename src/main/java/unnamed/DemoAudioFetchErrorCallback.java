/*
 * Reports a failed demo audio fetch by logging the page's message text at severe level and showing
 * an error toast.
 */
package unnamed;

import android.widget.Toast;

final class DemoAudioFetchErrorCallback implements FailureCallback {

    private final CallScreenDemoFragment fragment;
    private final CallScreenDemoUiConfig page;

    public DemoAudioFetchErrorCallback(CallScreenDemoFragment fragment,
                                       CallScreenDemoUiConfig page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onFailure(Throwable err) {
        Fragment2 doShowErrorMessage = fragment;
        CallScreenDemoUiConfig page2 = page;
        LogBuilder logBuilder = (LogBuilder) CallScreenDemoFragment.LOGGER.atSevere();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoFragment",
                "lambda$configureAudioDemoButton$0", 152, "CallScreenDemoFragment.java");
        logBuilder.log("Unable to fetch audio: %s", page2.voiceAudioMessage);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(doShowErrorMessage.requireContext(), R.string.callscreen_demo_voice_demo_fetch_error, 1)
                .show();
    }

}
