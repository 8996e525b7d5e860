package unnamed;

/** Produces the future of one listener's handling of an event. */
interface EventOperation {

  /**
   * CallEventSender treats a failed future as a listener failure.
   */
  ListenableFuture execute();
}
