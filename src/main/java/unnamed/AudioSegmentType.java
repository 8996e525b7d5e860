/*
 * Marks an audio segment as speech or non-speech.
 */
package unnamed;

public enum AudioSegmentType {
    SPEECH,
    NONSPEECH
}
