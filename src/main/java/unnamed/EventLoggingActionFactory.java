package unnamed;

import java.util.List;

/** Wraps actions so that running them also logs the given events with its event logger. */
public final class EventLoggingActionFactory {
  private final ContactEventLogger eventLogger;

  public EventLoggingActionFactory(ContactEventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }

  public final EventLoggingAction create(Action2 action, List events) {
    return new EventLoggingAction(this.eventLogger, action, events);
  }
}
