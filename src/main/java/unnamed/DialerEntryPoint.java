package unnamed;

/** Entry point of the dialer features, looked up from a context. */
public interface DialerEntryPoint {
}
