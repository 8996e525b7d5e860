/*
 * getFlag starts a trace named by its argument on the held Tracer and returns the handle.
 */
package unnamed;

public final class FlagsHolder {

    public final Tracer client;

    public FlagsHolder(Tracer client) {
        this.client = client;
    }

    public final TraceHandle getFlag(String flagName) {
        return client.startTrace(flagName);
    }
}
