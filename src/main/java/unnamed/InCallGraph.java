package unnamed;

/**
 * The dependency graph of one call: what the in-call content producers, task listeners and
 * suppliers are read from. {@link InCallGraphFactory} makes one per call; {@link ComponentGraph}
 * is the graph.
 */
public interface InCallGraph {}
