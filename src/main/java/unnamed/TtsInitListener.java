package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final aan completer;

    public TtsInitListener(aan completer) {
        this.completer = completer;
    }

    @Override
    public final void onInit(int i) {
        aan completer = this.completer;
        // 0 is TextToSpeech.SUCCESS. Any other status fails the completer with that code.
        if (i == 0) {
            completer.b(null);
            return;
        }
        // 38 is the 27-char prefix plus 11, the longest int text (-2147483648).
        StringBuilder stringBuilder = new StringBuilder(38);
        stringBuilder.append("TTS initialization failed: ");
        stringBuilder.append(i);
        completer.c(new IllegalStateException(stringBuilder.toString()));
    }
}
