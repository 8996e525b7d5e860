/*
 * Value type that pairs a phone number with whether it can take an IMS video call. Equality,
 * hashing and text are built from both fields. Instances are made directly or through
 * CalleeInfoBuilder, which checks that both fields are set.
 */
package unnamed;

public final class CalleeInfo {
    public String phoneNumber;
    public boolean reachableByImsVideoCall;

    public CalleeInfo(String phoneNumber, boolean reachableByImsVideoCall) {
        this.phoneNumber = phoneNumber;
        this.reachableByImsVideoCall = reachableByImsVideoCall;
    }

    public static CalleeInfoBuilder builder() {
        return new CalleeInfoBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CalleeInfo) {
            CalleeInfo calleeInfo = (CalleeInfo) obj;
            // The numbers are compared with equals, so phoneNumber must be non-null on this side.
            if (this.phoneNumber.equals(calleeInfo.phoneNumber) && this.reachableByImsVideoCall == calleeInfo.reachableByImsVideoCall) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // False maps to 1237 and true to 1231. The number's hash is XORed with 1000003 and
        // multiplied by 1000003 before being mixed in.
        return (true != this.reachableByImsVideoCall ? 1237 : 1231) ^ ((this.phoneNumber.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String number = this.phoneNumber;
        boolean reachable = this.reachableByImsVideoCall;
        // Capacity is the number's text length plus 55: the literal parts total 50 characters and
        // "false" adds at most 5.
        StringBuilder sb = new StringBuilder(String.valueOf(number).length() + 55);
        sb.append("CalleeInfo{phoneNumber=");
        sb.append(number);
        sb.append(", reachableByImsVideoCall=");
        sb.append(reachable);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves phoneNumber null and the flag false.
     */
    public CalleeInfo() {
    }
}
