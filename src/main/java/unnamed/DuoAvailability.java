/*
 * Read-only view of reachability, enabled state and the client stub.
 */
package unnamed;

public abstract interface DuoAvailability {
    public abstract boolean isReachable();

    public abstract boolean isEnabled();

    public abstract DuoClientStub getDuoClient();
}
