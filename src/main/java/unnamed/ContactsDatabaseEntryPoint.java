package unnamed;

/** Entry point of the contacts database into the application component. */
public interface ContactsDatabaseEntryPoint {
}
