package unnamed;

/**
 * The dependency graph of one call: what the in-call content producers, task listeners and
 * suppliers are read from. {@link InCallGraphFactory} makes one per call; {@link ComponentGraph}
 * is the graph. It is the call's scope that the call's parts are looked up in.
 */
public interface InCallGraph extends InCallScope {}
