/*
 * Click handler for the demo play button; it starts the audio fetch and wires the result to
 * playback. Without call screen settings the future completes at once with null. Otherwise the
 * voice settings are loaded and then passed, on the fetcher's background executor, to
 * DemoAudioFetchFunction with the config's file name. The fragment's callback registrar routes the
 * outcome to PlayDemoAudioCallback or FetchDemoAudioErrorCallback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class PlayDemoAudioClickListener implements View.OnClickListener {

    private final RevelioDemoFragment fragment;
    private final RevelioDemoUiConfig uiConfig;

    public PlayDemoAudioClickListener(RevelioDemoFragment fragment, RevelioDemoUiConfig uiConfig) {
        this.fragment = fragment;
        this.uiConfig = uiConfig;
    }

    @Override
    public final void onClick(View view) {
        RevelioDemoFragment fragment = this.fragment;
        RevelioDemoUiConfig uiConfig = this.uiConfig;
        // RevelioDemoFragment sets the registrar in the same branch that attaches this listener,
        // so it is set by the time a click arrives.
        CallbackRegistrar callbackRegistrar = fragment.callbackRegistrar;
        Context context = fragment.getContext();
        // The demo component and its fetcher are looked up again on each click rather than kept on
        // the listener.
        RevelioDemoAudioFileFetcher audioFileFetcher = RevelioUtils.getRevelioDemoComponent(fragment.getContext())
                .getAudioFileFetcher();
        String str = uiConfig.audioFileName;
        ListenableFuture future;
        if (!audioFileFetcher.callScreenSettings.isPresent()) {
            RevelioDemoAudioFileFetcher.LOGGER.atWarning().X("com/android/dialer/revelio/impl/demo/RevelioDemoAudioFileFetcher", "fetch", 32, "RevelioDemoAudioFileFetcher.java").q("callScreenSettings not present");
            future = Futures.immediateFuture(null);
        } else {
            ListenableFuture voiceSettingsFuture = ((CallScreenSettingsImpl) audioFileFetcher.callScreenSettings.get()).loadVoiceSettings();
            future = TracedFuture.from(voiceSettingsFuture).transformAsync(new DemoAudioFetchFunction(str), audioFileFetcher.backgroundExecutor);
        }
        callbackRegistrar.listen(
                context,
                future,
                new PlayDemoAudioCallback(fragment),
                new FetchDemoAudioErrorCallback(fragment, uiConfig));
    }
}
