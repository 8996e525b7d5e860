package unnamed;

/**
 * Takes the events of one class that {@link EventBus#sendEvent} carries up from a view to the
 * fragment or activity that registered this handler.
 */
public interface EventHandler {

  /** Acts on the event; a null result lets the event travel on to the next owner up the tree. */
  EventResult handle(Event2 event);
}
