package unnamed;

/** Emergency calling services, looked up from a context. */
public interface EmergencyComponent {
}
