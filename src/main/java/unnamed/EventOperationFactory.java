package unnamed;

/** A factory for creating {@link EventOperation} instances. */
interface EventOperationFactory {

  /**
   * The provider is cast to the type each factory expects, and a mismatch throws
   * ClassCastException.
   */
  EventOperation createOperation(Object eventProvider);
}
