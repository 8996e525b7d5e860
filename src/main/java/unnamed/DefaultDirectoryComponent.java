package unnamed;

/** Services of the default contacts directory search. */
public interface DefaultDirectoryComponent {
  ContactResults directoryRequest();
}
