package unnamed;

/** Entry point of the in-call contact grid into the application component. */
public interface ContactGridEntryPoint {
}
