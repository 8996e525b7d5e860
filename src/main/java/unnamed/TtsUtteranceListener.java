/*
 * Adapts text-to-speech progress callbacks to a Completer: finishing completes it with null, an
 * error fails it with an IllegalStateException, and starting only logs. Waiters on the completer's
 * future thus learn whether generation ended.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

final class TtsUtteranceListener extends UtteranceProgressListener {
    final Completer completer;

    public TtsUtteranceListener(final Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onDone(final String s) {
        final LogBuilder atInfo = CallRecordingImpl.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl$2", "onDone", 701, "CallRecordingImpl.java");
        atInfo.log("tts generation complete");
        // Completing with null signals only that generation finished.
        completer.set(null);
    }

    @Override
    public final void onError(final String s) {
        completer.setException(new IllegalStateException("tts generation failed"));
    }

    @Override
    public final void onStart(final String s) {
        // Nothing is completed on start, so waiters keep waiting until onDone or onError.
        final LogBuilder atInfo = CallRecordingImpl.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl$2", "onStart", 696, "CallRecordingImpl.java");
        atInfo.log("tts generation started");
    }
}
