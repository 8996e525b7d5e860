/*
 * Stateless singleton sent by ConnectedState.enter; the returned operation calls getFuture on the
 * cast listener only when CallEventSender executes it.
 */
package unnamed;

/** Creates the event operation for {@link ConnectedEventProvider} listeners. */
final class ConnectedListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new ConnectedListenerFactory();

  private ConnectedListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    return (EventOperation) ((ConnectedEventProvider) eventProvider)::getFuture;
  }
}
