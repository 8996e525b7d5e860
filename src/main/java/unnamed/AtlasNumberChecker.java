package unnamed;

/** Checks whether the current call's number belongs to a business-call (Atlas) business. */
public interface AtlasNumberChecker {
  /** A future of an Optional {@link BusinessCode}, empty when no business matched. */
  ListenableFuture checkIsAtlasNumber();
}
