/*
 * Builds EventLoggingAction instances, fetching the event logger from the provider anew on each
 * create call and checking the logger and every argument for null first.
 */
package unnamed;

import java.util.List;

/** Creates {@link EventLoggingAction}s, rejecting null arguments. */
public final class ActionFactory2 {
  private final BindingProvider eventLogger;

  public ActionFactory2(BindingProvider eventLogger) {
    checkNotNull(eventLogger, 1);
    this.eventLogger = eventLogger;
  }

  /**
   * Throws a NullPointerException naming the argument index, e.g. a null delegateAction gives a
   * message ending in "Argument index: 2".
   */
  private static void checkNotNull(Object obj, int i) {
    if (obj == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
  }

  public final EventLoggingAction create(Action2 delegateAction, List list) {
    ContactEventLogger contactEventLogger = (ContactEventLogger) eventLogger.a();
    checkNotNull(contactEventLogger, 1);
    checkNotNull(delegateAction, 2);
    checkNotNull(list, 3);
    return new EventLoggingAction(contactEventLogger, delegateAction, list);
  }
}
