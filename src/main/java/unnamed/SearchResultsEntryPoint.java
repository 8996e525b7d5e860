package unnamed;

/** Entry point of the search results into the application component; nothing is asked of it by this type. */
public interface SearchResultsEntryPoint {}
