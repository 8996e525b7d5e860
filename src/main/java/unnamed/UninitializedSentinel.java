package unnamed;

/**
 * Marks a component field whose scoped value has not been built yet. The field starts as a new
 * sentinel; the first caller locks on it, builds the value, checks it with LazyHolder.set and
 * stores it in the field.
 */
public final class UninitializedSentinel {}
