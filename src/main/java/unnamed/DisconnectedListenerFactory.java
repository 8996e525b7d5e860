/*
 * Stateless singleton whose operation defers getFuture until it is executed; a listener of the
 * wrong type throws inside createOperation.
 */
package unnamed;

/** Creates the event operation for {@link DisconnectedEventProvider} listeners. */
final class DisconnectedListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new DisconnectedListenerFactory();

  private DisconnectedListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    return (EventOperation) ((DisconnectedEventProvider) eventProvider)::getFuture;
  }
}
