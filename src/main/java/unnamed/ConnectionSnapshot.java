/*
 * Plain mutable holder that pairs pending disconnect and answer entries with their records and
 * done flags.
 */
package unnamed;

final class ConnectionSnapshot {
    public Fragment2 pendingDisconnect;
    public StateRecord disconnectCompleter;
    public boolean disconnected;
    public Fragment2 pendingAnswer;
    public StateRecord answerCompleter;
    public boolean answered;

    public ConnectionSnapshot() {}
}
