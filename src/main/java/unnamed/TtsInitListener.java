package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * Bridges the engine's init callback to a completer: status 0 completes it with null, and any
 * other status fails it with IllegalStateException. The capacity of 38 is the 27-character prefix
 * plus the 11 characters of the longest int, -2147483648.
 */
final class TtsInitListener implements TextToSpeech.OnInitListener {
    private final Completer completer;

    public TtsInitListener(Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onInit(int i) {
        Completer completer = this.completer;
        if (i == 0) {
            completer.set(null);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(38);
        stringBuilder.append("TTS initialization failed: ");
        stringBuilder.append(i);
        completer.setException(new IllegalStateException(stringBuilder.toString()));
    }
}
