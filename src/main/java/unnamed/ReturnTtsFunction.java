package unnamed;

import android.speech.tts.TextToSpeech;

final class ReturnTtsFunction implements rvx {
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    public ReturnTtsFunction(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
    }

    @Override
    public final Object a(Object obj) {
        // Ignores its input and returns the engine stored by CreateTtsFunction.
        return (TextToSpeech) this.prewarmer.tts.get();
    }
}
