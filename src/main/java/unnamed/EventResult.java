package unnamed;

/**
 * What an {@link EventHandler} returns for an event it took. Every value ends the event's walk up
 * the view tree; the names are those the handlers use.
 */
public enum EventResult {
  CONSUMED,
  HANDLED,
  DEFAULT,
  SUCCESS
}
