package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counter for the ids of created {@link InCallGraph}s */
public final class GraphIdCounter {
  /**
   * Shared by graph factories. incrementAndGet makes the first id 1.
   */
  public final AtomicInteger idCounter = new AtomicInteger(0);
}
