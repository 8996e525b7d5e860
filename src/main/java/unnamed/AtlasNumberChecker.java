package unnamed;

/** Checks whether the current call's number belongs to a business-call (Atlas) business. */
public interface AtlasNumberChecker {
  /**
   * A future of an Optional {@link BusinessCode} for the query's number and account, empty when no
   * business matched.
   */
  ListenableFuture checkIsAtlasNumber(AtlasQuery query);
}
