/*
 * Four states, each flagged isTerminal: REFUSED and STOPPED_LISTENING are terminal, the two
 * listening states are not.
 */
package unnamed;

public enum RecordingState2 {
    REFUSED(true),
    INITIATING_LISTENING(false),
    LISTENING(false),
    STOPPED_LISTENING(true);
    
    public final boolean isTerminal;

    RecordingState2(boolean terminal) {
        this.isTerminal = terminal;
    }
}
