/*
 * Completer callback that constructs the engine with a TtsInitListener bound to the completer. It
 * stores the engine in the prewarmer's tts field before initialization finishes, so the future
 * only signals init status while ReturnTtsFunction supplies the engine itself.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Optional;

final class CreateTtsFunction implements CompleterFunction {
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    public CreateTtsFunction(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
    }

    @Override
    public final Object apply(Completer completer) {
        CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer = this.prewarmer;
        TtsInitListener ttsInitListener = new TtsInitListener(completer);
        callAnnouncerTtsPrewarmer.tts = Optional.of(new TextToSpeech(callAnnouncerTtsPrewarmer.contextHolder.context, ttsInitListener));
        return ttsInitListener;
    }
}
