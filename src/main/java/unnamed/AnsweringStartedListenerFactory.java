/*
 * Stateless singleton sent by AnsweringStartedState.enter; the cast happens in createOperation, so
 * a listener of another type throws inside CallEventSender's try and is logged.
 */
package unnamed;

/** Creates the event operation for {@link AnsweringStartedEventProvider} listeners. */
final class AnsweringStartedListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new AnsweringStartedListenerFactory();

  private AnsweringStartedListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    return (EventOperation) ((AnsweringStartedEventProvider) eventProvider)::getFuture2;
  }
}
