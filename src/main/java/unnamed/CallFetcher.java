package unnamed;

/** Loads the calls of a list, and the count of its archived ones. */
public interface CallFetcher {
  void fetchCalls();

  void fetchArchivedCount();
}
