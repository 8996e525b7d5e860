package unnamed;

/**
 * An event that a view sends up its tree with {@link EventBus}; handlers are registered for the
 * event's class.
 */
public interface Event2 {
}
