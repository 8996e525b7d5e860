/*
 * Stateless singleton sent by AnsweringEndedState.enter; the operation it returns calls getFuture
 * on the cast listener only when CallEventSender executes it.
 */
package unnamed;

/** Creates the event operation for {@link AnsweringEndedEventProvider} listeners. */
final class AnsweringEndedListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new AnsweringEndedListenerFactory();

  private AnsweringEndedListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    AnsweringEndedEventProvider stateProvider = (AnsweringEndedEventProvider) eventProvider;
    return (EventOperation) stateProvider::getFuture;
  }
}
