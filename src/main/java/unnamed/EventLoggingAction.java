/*
 * Wraps an action so that running it also logs a list of dialer events; ActionFactory2 builds
 * these.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/** Triggers an Action and logs any number of specified events. */
public final class EventLoggingAction implements Action2 {
  private final Action2 delegateAction;
  private final ContactEventLogger eventLogger;
  private final List events;

  public EventLoggingAction(
      ContactEventLogger eventLogger, Action2 delegateAction, List events) {
    this.delegateAction = delegateAction;
    this.eventLogger = eventLogger;
    this.events = ImmutableList.copyOf(events);
  }

  @Override
  public void execute() {
    // The delegate runs first; events are logged only after it returns, in list order, so an
    // exception from it logs none.
    delegateAction.execute();
    events.forEach((Consumer<DialerEventType>) eventLogger::logPrimaryEvent);
  }
}
