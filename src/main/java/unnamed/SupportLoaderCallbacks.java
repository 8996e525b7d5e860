package unnamed;

/**
 * Stand-in for the loader library's LoaderCallbacks, under the name the build gave it: makes the
 * loader of an id and receives what the loader loads.
 */
public interface SupportLoaderCallbacks {
  /** onCreateLoader: the new loader of the callbacks' id. */
  SupportLoader a();

  /** onLoadFinished: the loader delivered its data. */
  void b(Object data);

  /** onLoaderReset: the data delivered before is no longer valid and must not be used. */
  void c();
}
