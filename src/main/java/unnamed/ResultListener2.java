/*
 * Callback contract for document, audio-level, start and finish events.
 */
package unnamed;

public interface ResultListener2 {
    void onDocument(RecognitionEvent doc);
    void onScale(AudioLevel scaleMessage);
    void onStart();
    void onFinish();
}
