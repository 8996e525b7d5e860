/*
 * Immutable set of options naming a client app package and the timestamps and type of its last
 * incoming and outgoing call; toString prints every field under the label GcoreCallSpamOptions.
 */
package unnamed;

public final class CallSpamOptions extends OptionsBase {
    public final String clientAppPackageName;
    public final long lastIncomingTimestamp;
    public final int lastIncomingType;
    public final long lastOutgoingTimestamp;

    public CallSpamOptions(String clientAppPackageName, long lastIncomingTimestamp, int lastIncomingType, long lastOutgoingTimestamp) {
        this.clientAppPackageName = clientAppPackageName;
        this.lastIncomingTimestamp = lastIncomingTimestamp;
        this.lastIncomingType = lastIncomingType;
        this.lastOutgoingTimestamp = lastOutgoingTimestamp;
    }

    @Override
    public final String toString() {
        String packageName = this.clientAppPackageName;
        long incomingTimestamp = this.lastIncomingTimestamp;
        int incomingType = this.lastIncomingType;
        long outgoingTimestamp = this.lastOutgoingTimestamp;
        // The capacity is the package name's printed length plus a fixed allowance for the labels
        // and three numbers. A null name still works because String.valueOf gives "null", and
        // StringBuilder grows if the estimate falls short.
        StringBuilder sb = new StringBuilder(String.valueOf(packageName).length() + 161);
        sb.append("GcoreCallSpamOptions{clientAppPackageName=");
        sb.append(packageName);
        sb.append(", lastIncomingTimestamp=");
        sb.append(incomingTimestamp);
        sb.append(", lastIncomingType=");
        sb.append(incomingType);
        sb.append(", lastOutgoingTimestamp=");
        sb.append(outgoingTimestamp);
        sb.append("}");
        return sb.toString();
    }
}
