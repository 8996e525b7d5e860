package unnamed;

/** Two counters of a health statistic; values at or below zero count as empty. */
public final class CounterPair {
  public long first;
  public long second;

  public CounterPair() {}

  public CounterPair(long first, long second) {
    this.first = first;
    this.second = second;
  }
}
