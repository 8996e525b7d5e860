package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * Runs after engine initialization, whose future holds null, and replaces that value with the
 * engine stored in the prewarmer's tts field.
 */
final class ReturnTtsFunction implements Function {
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    public ReturnTtsFunction(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
    }

    @Override
    public final Object apply(Object obj) {
        return (TextToSpeech) this.prewarmer.tts.get();
    }
}
