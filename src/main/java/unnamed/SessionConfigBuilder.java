package unnamed;

/**
 * Collects SessionConfig properties and validates them in build(). SessionConfig.builder presets
 * all five; the setters overwrite the optional three, and callId and sessionType are public
 * fields.
 */
public final class SessionConfigBuilder {
    public String callId;
    public int sessionType;
    private Boolean enableSpamAudioDetection;
    private Boolean requestAudioRecording;
    private Long spamAudioDetectionTimeoutMillis;

    public final SessionConfig build() {
        String str = "";

        // Each missing property appends a space and its name, and sessionType 0 counts as missing.
        // For example, a fresh builder with only sessionType 1 fails with "Missing required
        // properties: callId enableSpamAudioDetection requestAudioRecording
        // spamAudioDetectionTimeoutMillis".
        if (this.callId == null) str += " callId";
        if (this.sessionType == 0) str += " sessionType";
        if (this.enableSpamAudioDetection == null) str = String.valueOf(str).concat(" enableSpamAudioDetection");
        if (this.requestAudioRecording == null) str = String.valueOf(str).concat(" requestAudioRecording");
        if (this.spamAudioDetectionTimeoutMillis == null) str = String.valueOf(str).concat(" spamAudioDetectionTimeoutMillis");
        if (str.isEmpty()) {
            return new SessionConfig(this.callId,
                    this.sessionType,
                    this.enableSpamAudioDetection,
                    this.requestAudioRecording,
                    this.spamAudioDetectionTimeoutMillis);
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(str)));
    }

    public final void setEnableSpamAudioDetection(boolean enable) {
        this.enableSpamAudioDetection = enable;
    }

    /**
     * Sets both spam-detection values at once and returns this for chaining; the two single
     * setters return nothing.
     */
    public final SessionConfigBuilder setSpamAudioDetection(boolean enable, long timeoutMillis) {
        setEnableSpamAudioDetection(enable);
        setSpamAudioDetectionTimeoutMillis(timeoutMillis);
        return this;
    }

    public final SessionConfigBuilder setRequestAudioRecording(boolean request) {
        this.requestAudioRecording = request;
        return this;
    }

    public final void setSpamAudioDetectionTimeoutMillis(long timeoutMillis) {
        this.spamAudioDetectionTimeoutMillis = timeoutMillis;
    }
}
