/*
 * Value object for a recording session: a call id, a session type code, two boolean options and a
 * timeout, with field-by-field equality, a matching hash and a readable string. Instances usually
 * come from builder(), which presets defaults so only callId and sessionType need supplying. The
 * fields are public and writable, so equality and hash follow their current values.
 */
package unnamed;

public final class SessionConfig {
    public String callId;
    public int sessionType;
    public boolean enableSpamAudioDetection;
    public boolean requestAudioRecording;
    public long spamAudioDetectionTimeoutMillis;

    public SessionConfig() {
    }

    public SessionConfig(String callId, int sessionType, boolean enableSpamAudioDetection, boolean requestAudioRecording, long spamAudioDetectionTimeoutMillis) {
        this.callId = callId;
        this.sessionType = sessionType;
        this.enableSpamAudioDetection = enableSpamAudioDetection;
        this.requestAudioRecording = requestAudioRecording;
        this.spamAudioDetectionTimeoutMillis = spamAudioDetectionTimeoutMillis;
    }

    /**
     * Requires a non-null callId and presets the optional values to false, false and 0 ms. build()
     * can then fail only if sessionType is 0 or the public callId is later set to null.
     */
    public static SessionConfigBuilder builder(String callId, int sessionType) {
        SessionConfigBuilder sessionConfigBuilder = new SessionConfigBuilder();
        if (callId == null) {
            throw new NullPointerException("Null callId");
        }
        sessionConfigBuilder.callId = callId;
        sessionConfigBuilder.sessionType = sessionType;
        sessionConfigBuilder.setEnableSpamAudioDetection(false);
        sessionConfigBuilder.setRequestAudioRecording(false);
        sessionConfigBuilder.setSpamAudioDetectionTimeoutMillis(0L);
        return sessionConfigBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionConfig) {
            SessionConfig sessionConfig = (SessionConfig) obj;
            // Both sides need a non-null callId here, or this dereference throws.
            if (this.callId.equals(sessionConfig.callId)) {
                int type = this.sessionType;
                int otherType = sessionConfig.sessionType;
                // Reached only when the call ids match; a type of 0 on this object raises
                // NullPointerException instead of returning false.
                if (type == 0) {
                    throw null;
                } else if (type == otherType && this.enableSpamAudioDetection == sessionConfig.enableSpamAudioDetection && this.requestAudioRecording == sessionConfig.requestAudioRecording && this.spamAudioDetectionTimeoutMillis == sessionConfig.spamAudioDetectionTimeoutMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, multiplying by 1000003 between steps. Booleans add 1231 for
        // true and 1237 for false, and the timeout is folded as high word XOR low word, the same
        // values Boolean.hashCode and Long.hashCode give, so equal configs hash equally.
        int hash = (this.callId.hashCode() ^ 1000003) * 1000003;
        int type = this.sessionType;
        // As in equals, a type of 0 throws NullPointerException, so an instance from the empty
        // constructor cannot be hashed.
        if (type == 0) {
            throw null;
        }
        hash = ((hash ^ type) * 1000003 ^ (true != this.enableSpamAudioDetection ? 1237 : 1231)) * 1000003;
        hash = (hash ^ (true == this.requestAudioRecording ? 1231 : 1237)) * 1000003;
        long timeout = this.spamAudioDetectionTimeoutMillis;
        return hash ^ (int) (timeout >>> 32 ^ timeout);
    }

    @Override
    public final String toString() {
        String typeName;
        String id = this.callId;
        // Types 1 and 2 print as MANUAL and REVELIO; any other value prints as null.
        switch (this.sessionType) {
            case 1:
                typeName = "MANUAL";
                break;
            case 2:
                typeName = "REVELIO";
                break;
            default:
                typeName = null;
                break;
        }
        boolean spamDetection = this.enableSpamAudioDetection;
        boolean audioRecording = this.requestAudioRecording;
        long timeout = this.spamAudioDetectionTimeoutMillis;
        // The capacity is only a starting size: for callId "c1" with type 2 it is 2 + 151 + 7 =
        // 160, and longer output just grows the builder.
        StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 151 + String.valueOf(typeName).length());
        sb.append("SessionConfig{callId=");
        sb.append(id);
        sb.append(", sessionType=");
        sb.append(typeName);
        sb.append(", enableSpamAudioDetection=");
        sb.append(spamDetection);
        sb.append(", requestAudioRecording=");
        sb.append(audioRecording);
        sb.append(", spamAudioDetectionTimeoutMillis=");
        sb.append(timeout);
        sb.append("}");
        return sb.toString();
    }
}
