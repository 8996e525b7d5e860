package unnamed;

/** The value a {@link ValueHolder2} box holds. */
public final class HeldValue {}
