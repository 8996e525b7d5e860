package unnamed;

/** Entry point of the search screen into the application component; nothing is asked of it by this type. */
public interface SearchEntryPoint {}
