/*
 * Receives the text-to-speech engine's init status and settles the completer from it: status 0
 * logs success and completes it with null. Any other status clears CallRecordingImpl's engine
 * field and fails the completer with an IllegalStateException that carries the status.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

final class InitTtsListener implements TextToSpeech.OnInitListener {
    private final CallRecordingImpl callRecordingImpl;
    private final Completer completer;

    public InitTtsListener(CallRecordingImpl callRecordingImpl, Completer completer) {
        this.callRecordingImpl = callRecordingImpl;
        this.completer = completer;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        Completer completer = this.completer;
        // 0 is TextToSpeech.SUCCESS.
        if (i == 0) {
            LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
            logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$initTts$25", 539, "CallRecordingImpl.java");
            logBuilder.q("tts initialization complete");
            completer.set(null);
            return;
        }
        // Cleared so that SynthesizeAudioFile's null check rejects later synthesis instead of
        // using an engine whose init failed.
        callRecordingImpl.ttsEngine = null;
        StringBuilder sb = new StringBuilder(38);
        sb.append("tts initialization failed: ");
        sb.append(i);
        completer.setException(new IllegalStateException(sb.toString()));
    }
}
