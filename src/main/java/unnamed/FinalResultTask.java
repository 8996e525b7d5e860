/*
 * Runnable that delivers one finished recognition result to a single listener through
 * onFinalResult. SpeechRecognitionListener queues it under the FINAL tag after cancelling that
 * listener's queued partial results.
 */
package unnamed;

final class FinalResultTask implements Runnable {
    private final RecognitionListener2 listener;
    private final SpeechRecognitionResult result;

    public FinalResultTask(final RecognitionListener2 listener, final SpeechRecognitionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        final RecognitionListener2 listener = this.listener;
        final SpeechRecognitionResult result = this.result;
        final int flags = SpeechRecognitionListener.DEFAULT_FLAGS;
        listener.onFinalResult(result);
    }
}
