/*
 * Pairs a call's stored RecordingDetails message with the time its row was last modified.
 * QueryDetailsModifiedSinceAction builds these from database rows, keyed by call creation time.
 * equals, hashCode and toString each read both fields.
 */
package unnamed;

public final class CallRecordingInfo {
    public RecordingDetails callRecordingDetails;
    public long lastModifiedTimestampMillis;

    public CallRecordingInfo() {
    }

    public CallRecordingInfo(RecordingDetails recordingDetails, long lastModifiedTimestampMillis) {
        this.callRecordingDetails = recordingDetails;
        this.lastModifiedTimestampMillis = lastModifiedTimestampMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;

        if (obj == this) {
            return true;
        } else if (!(obj instanceof CallRecordingInfo)) {
            return false;

        } else {
            CallRecordingInfo callRecordingInfo = (CallRecordingInfo) obj;
            // Equal only when the details messages are equal and the timestamps match exactly; a
            // null details field on this side throws instead of comparing.
            if (this.callRecordingDetails.equals(callRecordingInfo.callRecordingDetails)) {
                long timestamp = this.lastModifiedTimestampMillis;
                long otherTimestamp = callRecordingInfo.lastModifiedTimestampMillis;

                if (timestamp == otherTimestamp) {
                    equal = true;

                } else {
                    equal = false;
                }
                return equal;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash;

        // Reuses the hash cached on the details message. A cached 0 counts as not yet computed, so
        // the hash is computed through the schema registry and stored back on the message.
        Codec messageLite = this.callRecordingDetails;
        int memoized = messageLite.memoizedHashCode;

        if (memoized != 0) {
            hash = memoized;

        } else {
            hash = ProtoSchemaRegistry.INSTANCE.schemaFor(messageLite).computeHashCode(messageLite);
            messageLite.memoizedHashCode = hash;
        }

        // Mixes the details hash with 1000003, then XORs in the timestamp folded to 32 bits (high
        // half XOR low half); for timestamp 0x100000005 the fold gives 5 ^ 1 = 4.
        int combined = (hash ^ 1000003) * 1000003;
        long timestamp = this.lastModifiedTimestampMillis;
        return (int) (timestamp ^ (timestamp >>> 32)) ^ combined;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.callRecordingDetails);
        long timestamp = this.lastModifiedTimestampMillis;

        StringBuilder sb = new StringBuilder(valueOf.length() + 90);
        sb.append("CallRecordingInfo{callRecordingDetails=");
        sb.append(valueOf);
        sb.append(", lastModifiedTimestampMillis=");
        sb.append(timestamp);
        sb.append("}");
        return sb.toString();
    }
}
