/*
 * Builder for RejectCallOptions that keeps each flag as a boxed Boolean, so an unset flag stays
 * null. build() collects the names of unset flags and throws IllegalStateException unless both
 * were set.
 */
package unnamed;

public final class RejectCallOptionsBuilder {
    private Boolean disconnectAsMissedCall;
    private Boolean initiatedByUser;
    
    public final RejectCallOptions build() {
        String missing = "";
        if (this.disconnectAsMissedCall == null) {
            missing = String.valueOf("").concat(" disconnectAsMissedCall");
        }
        if (this.initiatedByUser == null) {
            missing = String.valueOf(missing).concat(" initiatedByUser");
        }
        if (missing.isEmpty()) {
            return new RejectCallOptions(this.disconnectAsMissedCall, this.initiatedByUser);
        }
        // With neither flag set, the message reads "Missing required properties:
        // disconnectAsMissedCall initiatedByUser"; each appended name brings its own leading
        // space.
        throw new IllegalStateException(String.valueOf(missing).length() == 0 ? new String("Missing required properties:") : "Missing required properties:".concat(String.valueOf(missing)));
    }
    
    public final RejectCallOptionsBuilder setDisconnectAsMissedCall(final boolean b) {
        this.disconnectAsMissedCall = b;
        return this;
    }
    
    public final RejectCallOptionsBuilder setInitiatedByUser(final boolean b) {
        this.initiatedByUser = b;
        return this;
    }
}
