/*
 * Stateless singleton that AnsweredState sends on entry; it casts each listener to
 * CallControllerHolder and wraps it in an AnsweredOperation.
 */
package unnamed;

final class AnsweredListenerFactory implements EventOperationFactory {
  static final EventOperationFactory INSTANCE = new AnsweredListenerFactory();

  private AnsweredListenerFactory() {}

  @Override
  public EventOperation createOperation(Object eventProvider) {
    return new AnsweredOperation((CallControllerHolder) eventProvider);
  }
}
