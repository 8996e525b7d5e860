package unnamed;

/** Entry point of the contact features into the application component. */
public interface ContactEntryPointProvider {
}
