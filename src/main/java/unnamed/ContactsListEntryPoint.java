package unnamed;

/** Entry point of the contacts list into the application component. */
public interface ContactsListEntryPoint {
}
