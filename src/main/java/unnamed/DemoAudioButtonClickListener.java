/*
 * Handles a tap on a demo page's audio button. It loads the voice settings, then resolves the
 * audio file for the page's message on the fetcher's executor. The resulting future goes to the
 * fragment's voiceAudioFile listener with a playback callback and an error callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class DemoAudioButtonClickListener implements View.OnClickListener {

    private final CallScreenDemoFragment fragment;
    private final CallScreenDemoUiConfig page;

    public DemoAudioButtonClickListener(CallScreenDemoFragment fragment,
                                        CallScreenDemoUiConfig page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        CallScreenDemoFragment fragment2 = fragment;
        CallScreenDemoUiConfig page2 = page;
        Context context = fragment2.requireContext();
        // The component and fetcher are looked up again on every tap.
        CallScreenDemoAudioFileFetcher audioFetcher = CallScreenComponents
              .getDemoComponent(fragment2.requireContext())
              .getAudioFetcher();
        String voiceAudioMessage = page2.voiceAudioMessage;
        ListenableFuture audioFileFuture;
        // Without settings the future succeeds with null, so the playback callback runs and
        // ignores the null file, rather than the error callback.
        if (!audioFetcher.callScreenSettings.isPresent()) {
            LogBuilder logBuilder = (LogBuilder) CallScreenDemoAudioFileFetcher.logTag.atWarning();
            logBuilder.withLogSite("com/android/incallui/callscreen/impl/demo/CallScreenDemoAudioFileFetcher", "fetch", 32,
                    "CallScreenDemoAudioFileFetcher.java");
            logBuilder.log("callScreenSettings not present");
            audioFileFuture = Futures.immediateFuture(null);
        } else {
            // The settings object is cast to CallScreenSettingsImpl, so any other implementation
            // throws ClassCastException on tap.
            audioFileFuture = ChainedFuture.from(
                    ((CallScreenSettingsImpl) audioFetcher.callScreenSettings.get()).loadVoiceSettings())
                    .transformAsync(new DemoAudioFileFetchFunction(voiceAudioMessage), audioFetcher.executor);
        }
        fragment2.voiceAudioFile.listen(context, audioFileFuture, new DemoAudioPlaybackCallback(fragment2), new DemoAudioFetchErrorCallback(fragment2, page2));
    }

}
