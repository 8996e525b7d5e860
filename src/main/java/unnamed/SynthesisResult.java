/*
 * Abstract pairing of a synthesis request with a long duration.
 */
package unnamed;

public abstract class SynthesisResult {
    public abstract TtsRequest getRequest();

    public abstract long getDuration();
}
