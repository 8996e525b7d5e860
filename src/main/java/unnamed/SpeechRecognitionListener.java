/*
 * Android RecognitionListener that turns platform recognizer callbacks into
 * SpeechRecognitionResult objects and fans them out to every registered RecognitionListener2. Each
 * listener maps to its own SequentialTaskSubmitter, and every event is submitted there as a tagged
 * task. Delivery to one listener therefore keeps event order, while a newer partial result can
 * cancel an older pending one. Results carry the text suggestions, optional confidence scores, the
 * audio captured since the previous result and a resolved transcription type. The callbacks for
 * speech start, speech end, ready, buffer and generic events only log.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SpeechRecognitionListener implements RecognitionListener {
    public static final int DEFAULT_FLAGS;
    final SodaSpeechRecognizer recognizer;
    /**
     * Maps each registered listener to its SequentialTaskSubmitter. Being concurrent, the map lets
     * listeners be added or removed while a callback iterates, without
     * ConcurrentModificationException.
     */
    public final ConcurrentMap callbacks;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SpeechRecognitionListener(final SodaSpeechRecognizer recognizer) {
        this.recognizer = recognizer;
        this.callbacks = new ConcurrentHashMap();
    }

    private final SpeechRecognitionResult buildResult(final ArrayList list, final Optional optional) {
        final ImmutableListBuilder suggestions = ImmutableList.builder();
        // Scores, when present, pair with suggestions by index, so the score array must be at
        // least as long as the text list; for example, ["a","b"] with [0.9,0.4] give a/0.9 and
        // b/0.4.
        for (int i = 0; i < list.size(); ++i) {
            suggestions.add(TranscriptionSuggestion.create((String) list.get(i), (Optional)(optional.isPresent() ? Optional.of(((float[])optional.get())[i]) : Optional.empty())));
        }
        final ResultBuilder2 builder = SpeechRecognitionResult.newBuilder();
        builder.setSuggestions(suggestions.build());
        // The timestamp records when this result is built, not when the platform produced it.
        builder.resultReceivedTime = Clocks.clock.nowMillis();
        final SodaSpeechRecognizer recognizer2 = this.recognizer;
        Optional<AudioData> optional2;
        if (!recognizer2.config.enableAudioRecording) {
            optional2 = Optional.empty();
        }
        else {
            final byte[] array;
            // Copying and zeroing the length in one locked block gives each stretch of captured
            // audio to exactly one result; for example, 32000 bytes collected since the last
            // result go into this one. The next onAudioData then writes from offset zero again.
            synchronized (recognizer2.audioLock) {
                if (recognizer2.audioBufferLength > 0) {
                    array = Arrays.copyOf(recognizer2.audioBuffer, recognizer2.audioBufferLength);
                    recognizer2.audioBufferLength = 0;
                }
                else {
                    array = null;
                }
            }
            if (array == null) {
                optional2 = Optional.empty();
            }
            else {
                final AudioFormat.Builder setChannelMask = new AudioFormat.Builder().setSampleRate(recognizer2.config.sampleRate).setChannelMask(4);
                RecognizerContext.validateLanguageTag(recognizer2.config.languageTag);
                optional2 = Optional.of(AudioData.of(array, setChannelMask.setEncoding(2).build()));
            }
        }
        if (optional2.isPresent()) {
            builder.setAudioData((AudioData)optional2.get());
        }
        SpeechRecognitionResult speechRecognitionResult = builder.build();
        // When the resolver returns a type, the result is rebuilt with it; otherwise the type
        // stays unset.
        final Optional resolve = this.recognizer.resultBuilder.resolve(speechRecognitionResult, true);
        if (resolve.isPresent()) {
            final ResultBuilder2 rebuilder = speechRecognitionResult.toBuilder();
            rebuilder.setTranscriptionType((AudioSegmentType)resolve.get());
            speechRecognitionResult = rebuilder.build();
        }
        return speechRecognitionResult;
    }

    @Override
    public final void onBeginningOfSpeech() {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onBeginningOfSpeech", 311, "SodaSpeechRecognizer.java");
        logApi.q("On Beginning Of Speech");
    }

    @Override
    public final void onBufferReceived(final byte[] array) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onBufferReceived", 329, "SodaSpeechRecognizer.java");
        logApi.q("On Buffer Received");
    }

    @Override
    public final void onEndOfSpeech() {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onEndOfSpeech", 334, "SodaSpeechRecognizer.java");
        logApi.q("On End Of Speech");
    }

    @Override
    public final void onError(final int error) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onError", 339, "SodaSpeechRecognizer.java");
        logApi.q("Error Occurred");
        // Each listener gets its own error task under the ERROR tag. Earlier queued tasks are left
        // in place.
        for (final RecognitionListener2 callback : (Set<RecognitionListener2>) this.callbacks.keySet()) {
            ((SequentialTaskSubmitter)this.callbacks.get(callback)).submitRunnable(new RecognitionErrorTask(callback, error), RecognitionEventType.ERROR);
        }
    }

    @Override
    public final void onEvent(final int eventType, final Bundle bundle) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onEvent", 375, "SodaSpeechRecognizer.java");
        logApi.q("onEvent");
    }

    @Override
    public final void onPartialResults(final Bundle bundle) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onPartialResults", 380, "SodaSpeechRecognizer.java");
        logApi.q("On Partial Results");
        // A partial bundle flagged with "final_result" goes through onResults, so it reaches
        // listeners as a final result rather than a partial.
        if (bundle.getBoolean("final_result")) {
            this.onResults(bundle);
            return;
        }
        // The result is built once, and every listener receives the same object.
        final SpeechRecognitionResult buildResult = this.buildResult(bundle.getStringArrayList("results_recognition"), (Optional)Optional.ofNullable(bundle.getFloatArray("confidence_scores")));
        for (final RecognitionListener2 callback : (Set<RecognitionListener2>) this.callbacks.keySet()) {
            final SequentialTaskSubmitter sequentialTaskSubmitter = (SequentialTaskSubmitter)this.callbacks.get(callback);
            // Cancelling queued PARTIAL tasks first leaves only the newest partial pending per
            // listener, so a slow listener skips stale partials instead of working through a
            // backlog.
            sequentialTaskSubmitter.cancelByTag(RecognitionEventType.PARTIAL);
            sequentialTaskSubmitter.submitRunnable(new PartialResultTask(callback, buildResult), RecognitionEventType.PARTIAL);
        }
    }

    @Override
    public final void onReadyForSpeech(final Bundle bundle) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onReadyForSpeech", 306, "SodaSpeechRecognizer.java");
        logApi.q("On Ready For Speech");
    }

    @Override
    public final void onResults(final Bundle bundle) {
        final LogBuilder logApi = (LogBuilder) SodaSpeechRecognizer.LOGGER.atInfo();
        logApi.X("com/android/dialer/callscreen/impl/speechrecognition/SodaSpeechRecognizer$SpeechRecognitionListener", "onResults", 404, "SodaSpeechRecognizer.java");
        logApi.q("On Results");
        final SpeechRecognitionResult buildResult = this.buildResult(bundle.getStringArrayList("results_recognition"), (Optional)Optional.ofNullable(bundle.getFloatArray("confidence_scores")));
        for (final RecognitionListener2 callback : (Set<RecognitionListener2>) this.callbacks.keySet()) {
            final SequentialTaskSubmitter sequentialTaskSubmitter = (SequentialTaskSubmitter)this.callbacks.get(callback);
            // Partials still waiting are dropped before the final result is queued, so they are
            // not delivered after it.
            sequentialTaskSubmitter.cancelByTag(RecognitionEventType.PARTIAL);
            sequentialTaskSubmitter.submitRunnable(new FinalResultTask(callback, buildResult), RecognitionEventType.FINAL);
        }
    }

    @Override
    public final void onRmsChanged(final float rmsdB) {
        // Level updates are queued for every listener without cancelling earlier ones, so each
        // change is delivered.
        for (final RecognitionListener2 callback : (Set<RecognitionListener2>) this.callbacks.keySet()) {
            ((SequentialTaskSubmitter)this.callbacks.get(callback)).submitRunnable(new AudioLevelTask(callback, rmsdB), RecognitionEventType.AUDIO_LEVEL);
        }
    }
}
