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
        CallbackRegistrar callbackRegistrar = fragment.callbackRegistrar;
        Context context = fragment.E();
        RevelioDemoAudioFileFetcher audioFileFetcher = RevelioUtils.getRevelioDemoComponent(fragment.E())
                .getAudioFileFetcher();
        String str = uiConfig.audioFileName;
        sss future;
        if (!audioFileFetcher.callScreenSettings.isPresent()) {
            RevelioDemoAudioFileFetcher.LOGGER.c().X("com/android/dialer/revelio/impl/demo/RevelioDemoAudioFileFetcher", "fetch", 32, "RevelioDemoAudioFileFetcher.java").q("callScreenSettings not present");
            future = Futures3.c(null);
        } else {
            sss voiceSettingsFuture = ((CallScreenSettingsImpl) audioFileFetcher.callScreenSettings.get()).loadVoiceSettings();
            future = ChainedFuture.b(voiceSettingsFuture).f(new DemoAudioFetchFunction(str), audioFileFetcher.backgroundExecutor);
        }
        callbackRegistrar.e(
                context,
                future,
                new PlayDemoAudioCallback(fragment),
                new FetchDemoAudioErrorCallback(fragment, uiConfig));
    }
}
