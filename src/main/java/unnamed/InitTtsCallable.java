/*
 * Runs on the prewarmer's sequential executor and yields the engine: the stored one if present,
 * otherwise a newly created one. Creation goes through CreateTtsFunction, is bounded by a 10000 ms
 * timeout on the background executor, and ends with ReturnTtsFunction reading the stored engine.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class InitTtsCallable implements AsyncCallable {
    private final Locale locale;
    private final CallAnnouncerTtsPrewarmerImpl prewarmer;

    @Override
    public final ListenableFuture call() {
        CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer = this.prewarmer;
        ListenableFuture createTtsFuture;
        Locale locale = this.locale;
        // Once CreateTtsFunction has stored an engine, every later call takes this branch, whether
        // or not that engine's initialization reported success.
        if (callAnnouncerTtsPrewarmer.tts.isPresent()) {
            createTtsFuture = Futures.immediateFuture((TextToSpeech) callAnnouncerTtsPrewarmer.tts.get());
        } else {
            LogBuilder logApi = CallAnnouncerTtsPrewarmerImpl.logger.atInfo();
            LogBuilder logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/prewarmer/CallAnnouncerTtsPrewarmerImpl", "initTtsForLocale", 194, "CallAnnouncerTtsPrewarmerImpl.java");
            logBuilder.log("initializing TTS for locale: %s", locale.toLanguageTag());
            // If initialization reports a non-zero status or 10 seconds pass, this future fails
            // with that error.
            createTtsFuture = FutureTransforms.transform(ChainedFuture.from(Futures.withTimeout(InputUtils.submitCallable(new CreateTtsFunction(callAnnouncerTtsPrewarmer)), 10000L, TimeUnit.MILLISECONDS, callAnnouncerTtsPrewarmer.backgroundExecutor)), new ReturnTtsFunction(callAnnouncerTtsPrewarmer), callAnnouncerTtsPrewarmer.backgroundExecutor);
        }
        return createTtsFuture;
    }

    public InitTtsCallable(CallAnnouncerTtsPrewarmerImpl callAnnouncerTtsPrewarmer, Locale locale) {
        this.prewarmer = callAnnouncerTtsPrewarmer;
        this.locale = locale;
    }
}
