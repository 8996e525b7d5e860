/*
 * Failure handler for the demo audio fetch; it logs the audio file name from the page's UI config
 * at severe level and shows a long toast, using a string resource, in the fragment's context.
 */
package unnamed;

import android.widget.Toast;

final class FetchDemoAudioErrorCallback implements FailureCallback {

    private final RevelioDemoFragment fragment;
    private final RevelioDemoUiConfig uiConfig;

    public FetchDemoAudioErrorCallback(RevelioDemoFragment fragment, RevelioDemoUiConfig uiConfig) {
        this.fragment = fragment;
        this.uiConfig = uiConfig;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Fragment2 fragment = this.fragment;
        RevelioDemoUiConfig uiConfig = this.uiConfig;
        // The throwable itself is not logged, so the file name is the only detail recorded about
        // the failure.
        RevelioDemoFragment.LOGGER.atSevere().X("com/android/dialer/revelio/impl/demo/RevelioDemoFragment", "", 119, "RevelioDemoFragment.java").log("Unable to fetch audio: %s", uiConfig.audioFileName);
        Toast.makeText(
                fragment.getContext(), 2132018369, Toast.LENGTH_LONG)
                .show();
    }
}
