/*
 * Stateless singleton sent by ActivatedState.enter; it casts each listener to
 * ActivatedEventProvider and defers getFuture until CallEventSender executes the operation.
 */
package unnamed;

/** Creates the event operation for {@link ActivatedEventProvider} listeners. */
final class StateListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new StateListenerFactory();

  private StateListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    ActivatedEventProvider stateProvider = (ActivatedEventProvider) eventProvider;
    return stateProvider::getFuture;
  }
}
