/*
 * A value object that pairs a call creation time in milliseconds with its verification details
 * message. Equality, hashing and the text form all cover both fields. Only the two-argument
 * constructor checks that the details are non-null.
 */
package unnamed;

final class CallVerificationEntry {
    public long callCreationTimeMillis;
    public CallVerificationProto callVerificationDetails;

    public CallVerificationEntry() {
    }

    /**
     * Null details are rejected here, so equals and hashCode can dereference them without
     * checking.
     */
    public CallVerificationEntry(long j, CallVerificationProto callVerificationProto) {
        this.callCreationTimeMillis = j;
        if (callVerificationProto == null) {
            throw new NullPointerException("Null callVerificationDetails");
        }
        this.callVerificationDetails = callVerificationProto;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CallVerificationEntry) {
            CallVerificationEntry entry = (CallVerificationEntry) other;
            if (this.callCreationTimeMillis == entry.callCreationTimeMillis && this.callVerificationDetails.equals(entry.callVerificationDetails)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.callCreationTimeMillis;
        // Folds the 64-bit time into 32 bits by XOR of its two halves, as Long.hashCode does. For
        // example, 0x100000002 gives 1 ^ 2 = 3.
        int result = (int) (j ^ (j >>> 32));
        // Mixes the time hash with the multiplier 1000003 before the XOR with the details hash,
        // which keeps the two fields from cancelling in a simple way.
        int loop = (result ^ 1000003) * 1000003;
        Codec msg = this.callVerificationDetails;
        // The message caches its hash code; 0 means it has not been computed yet.
        int cachedHash = msg.memoizedHashCode;
        if (cachedHash == 0) {
            MessageSchema schema = ProtoSchemaRegistry.INSTANCE.schemaFor(msg);
            int nextHash = schema.computeHashCode(msg);
            msg.memoizedHashCode = nextHash;
            cachedHash = nextHash;
        }
        return loop ^ cachedHash;
    }

    @Override
    public final java.lang.String toString() {
        long time = this.callCreationTimeMillis;
        String str = String.valueOf(this.callVerificationDetails);
        
        // The capacity is the details text length plus room for the fixed labels and the digits of
        // the time, so the builder seldom has to grow.
        StringBuilder sb = new StringBuilder(str.length() + 99);
        sb.append("CallVerificationDetailsEntry{callCreationTimeMillis=");
        sb.append(time);
        sb.append(", callVerificationDetails=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
