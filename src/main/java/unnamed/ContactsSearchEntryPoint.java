package unnamed;

/** Entry point of contacts search into the application component. */
public interface ContactsSearchEntryPoint {
}
