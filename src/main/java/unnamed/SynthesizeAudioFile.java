/*
 * Completer-based task that starts text-to-speech synthesis of the held text into the held file.
 * The future does not settle here: it settles through a TtsUtteranceListener that holds the
 * completer and is installed on the shared engine. Setup failures throw IllegalStateException
 * straight away, and on success the listener object is returned.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import java.io.File;

final class SynthesizeAudioFile implements CompleterFunction {
    private final CallRecordingImpl callRecordingImpl;
    private final String text;
    private final File file;

    public SynthesizeAudioFile(CallRecordingImpl callRecordingImpl, String str, File file) {
        this.callRecordingImpl = callRecordingImpl;
        this.text = str;
        this.file = file;
    }

    @Override
    public final Object apply(Completer completer) {
        CallRecordingImpl callRecordingImpl = this.callRecordingImpl;
        String str = this.text;
        File file = this.file;
        // The engine is null before init or after InitTtsListener has seen a failed init.
        if (callRecordingImpl.ttsEngine == null) {
            throw new IllegalStateException("tts not initialized before generating audio");
        }
        TtsUtteranceListener ttsUtteranceListener = new TtsUtteranceListener(completer);
        // Installed before synthesis so this utterance's progress reaches this completer; it
        // replaces any listener set earlier on the shared engine.
        callRecordingImpl.ttsEngine.setOnUtteranceProgressListener(ttsUtteranceListener);
        TextToSpeech textToSpeech = callRecordingImpl.ttsEngine;
        String name = file.getName();
        // The utterance id is the prefix plus the file name, e.g. a.wav gives
        // callRecordingAudio-a.wav, and an empty name gives the bare prefix. A non-zero result
        // means the request was not queued.
        if (textToSpeech.synthesizeToFile(str, null, file, name.length() != 0 ? "callRecordingAudio-".concat(name) : new String("callRecordingAudio-")) != 0) {
            throw new IllegalStateException("tts invocation failed.");
        }
        LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
        logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$generateAudioFile$35", 721, "CallRecordingImpl.java");
        logBuilder.log("file generated: %s", file.getAbsolutePath());
        return ttsUtteranceListener;
    }
}
