/*
 * Call states; isInCallState is true only for INCOMING, OUTGOING and INCALL.
 */
package unnamed;

public enum CallState2 {
    NO_CALLS,
    INCOMING,
    INCALL,
    WAITING_FOR_ACCOUNT,
    PENDING_OUTGOING,
    OUTGOING;

    public final boolean isInCallState() {
        return this == INCOMING || this == OUTGOING || this == INCALL;
    }
}
