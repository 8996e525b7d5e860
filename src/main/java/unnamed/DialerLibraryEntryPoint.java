package unnamed;

/** Entry point of the dialer libraries into the application component. */
public interface DialerLibraryEntryPoint {
}
