/*
 * Value object holding two flags for rejecting a call: whether to disconnect it as missed and
 * whether the user started it. It has value-based equals, hashCode and toString. Instances are
 * usually made through builder(), which requires both flags to be set.
 */
package unnamed;

final class RejectCallOptions
{
    public boolean disconnectAsMissedCall;
    public boolean initiatedByUser;
    
    public RejectCallOptions(final boolean b, final boolean b2) {
        this.disconnectAsMissedCall = b;
        this.initiatedByUser = b2;
    }
    
    /**
     * The no-argument constructor leaves both flags false.
     */
    public RejectCallOptions() {
    }
    
    public static RejectCallOptionsBuilder builder() {
        return new RejectCallOptionsBuilder();
    }
    
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof RejectCallOptions) {
                final RejectCallOptions rejectCallOptions = (RejectCallOptions)o;
                if (this.disconnectAsMissedCall == rejectCallOptions.disconnectAsMissedCall && this.initiatedByUser == rejectCallOptions.initiatedByUser) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        final boolean disconnectAsMissedCall = this.disconnectAsMissedCall;
        // Uses the usual value-class scheme: 1000003 (0xF4243) mixed with each Boolean hash, 1231
        // for true and 1237 for false. The result is consistent with equals, and (true,false)
        // hashes differently from (false,true).
        return 1000003 * (0xF4243 ^ (disconnectAsMissedCall ? 1231 : 1237)) ^ (this.initiatedByUser ? 1231 : 1237);
    }
    
    public final String toString() {
        final boolean disconnectAsMissedCall = this.disconnectAsMissedCall;
        final boolean initiatedByUser = this.initiatedByUser;
        return new StringBuilder(70).append("RejectCallOptions{disconnectAsMissedCall=").append(disconnectAsMissedCall).append(", initiatedByUser=").append(initiatedByUser).append("}").toString();
    }
}
