package unnamed;

/** Entry point of dialpad search into the application component. */
public interface DialpadSearchEntryPoint {
}
