package unnamed;

/** Marks a component that is the root of its own object graph. */
public interface ComponentRoot {
}
