/*
 * Collects a phone number and a reachability flag; build either returns a CalleeInfo or throws,
 * naming every property still unset.
 */
package unnamed;

public final class CalleeInfoBuilder {
    private String phoneNumber;
    /**
     * Boxed so that null can mean the flag has not been set yet.
     */
    private Boolean reachableByImsVideoCall;

    public final CalleeInfo build() {
        String concat;
        // Missing names accumulate, each with a leading space. If neither is set, the message is
        // "Missing required properties: phoneNumber reachableByImsVideoCall".
        if (this.phoneNumber == null) {
            concat = " phoneNumber";
        } else {
            concat = "";
        }
        if (this.reachableByImsVideoCall == null) {
            concat = concat.concat(" reachableByImsVideoCall");
        }
        if (concat.isEmpty()) {
            return new CalleeInfo(this.phoneNumber, this.reachableByImsVideoCall.booleanValue());
        }
        String missing = String.valueOf(concat);
        throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }

    public final void setPhoneNumber(String phoneNumber) {
        if (phoneNumber != null) {
            this.phoneNumber = phoneNumber;
            return;
        }
        // Null is rejected here, so a phoneNumber that has been set is never null.
        throw new NullPointerException("Null phoneNumber");
    }

    public final void setReachableByImsVideoCall(boolean reachable) {
        this.reachableByImsVideoCall = Boolean.valueOf(reachable);
    }
}
