/*
 * Gathers the parts of a CallerTranscriptArgs. transcript, isFinal and resultReceivedTime are
 * public, boxed where needed, and null means not set. The four Optional properties go through
 * setters that reject null with a NullPointerException naming the property.
 */
package unnamed;

import java.util.Optional;

public final class CallerTranscriptArgsBuilder {
    public String transcript;
    public Boolean isFinal;
    public Optional confidence;
    public Optional latencyMs;
    public Optional audioData;
    public Long resultReceivedTime;
    public Optional transcriptionType;

    public CallerTranscriptArgsBuilder() {
    }

    /**
     * The byte[] argument is ignored; this constructor presets the four Optionals to empty, which
     * the no-arg constructor leaves null.
     */
    public CallerTranscriptArgsBuilder(byte[] unused) {
        this.confidence = Optional.empty();
        this.latencyMs = Optional.empty();
        this.audioData = Optional.empty();
        this.transcriptionType = Optional.empty();
    }

    /**
     * Optional.empty() passes the check; only a null Optional itself is refused.
     */
    public final void setConfidence(Optional confidence) {
        if (confidence == null) {
            throw new NullPointerException("Null confidence");
        }
        this.confidence = confidence;
    }

    public final void setLatencyMs(Optional latencyMs) {
        if (latencyMs == null) {
            throw new NullPointerException("Null latencyMs");
        }
        this.latencyMs = latencyMs;
    }

    public final void setAudioData(Optional audioData) {
        if (audioData == null) {
            throw new NullPointerException("Null audioData");
        }
        this.audioData = audioData;
    }

    public final void setTranscriptionType(Optional transcriptionType) {
        if (transcriptionType == null) {
            throw new NullPointerException("Null transcriptionType");
        }
        this.transcriptionType = transcriptionType;
    }
}
