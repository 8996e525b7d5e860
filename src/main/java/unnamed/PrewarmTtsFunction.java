/*
 * Last step of reset: it synthesizes an empty string to a temporary file in the app cache,
 * exercising the engine once before a call needs it.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.IOException;

final class PrewarmTtsFunction implements Function {
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    public PrewarmTtsFunction(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
    }

    @Override
    public final Object apply(Object obj) {
        CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer = this.prewarmer;
        TextToSpeech textToSpeech = (TextToSpeech) obj;
        try {
            // A null suffix gives the file the .tmp suffix. An IOException while creating the file
            // is caught below and skips synthesis.
            File createTempFile = File.createTempFile("call_announcer_temp_tts_file", null, callAnnouncerTtsPrewarmer.context.getCacheDir());
            textToSpeech.synthesizeToFile("", new Bundle(), createTempFile, "call_announcer_prewarm_tts");
            // Deletion is only requested for when the virtual machine exits, so the file stays in
            // the cache until then.
            createTempFile.deleteOnExit();
        } catch (IOException e) {
            LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atSevere();
            logApi.withCause(e);
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "lambda$prewarmTtsForSystemLocale$0", 113, "CallAnnouncerTtsPrewarmerImpl.java");
            logBuilder.q("Failure while requesting to pre-warm TTS");
        }
        return null;
    }
}
