package unnamed;

/** Entry point of the contacts features, looked up from a context. */
public interface ContactsEntryPoint {
}
