package unnamed;

/** Six counters of a health statistic; values at or below zero count as empty. */
public final class UsageCounters {
  public long firstCount;
  public long secondCount;
  public long thirdCount;
  public long fourthCount;
  public long fifthCount;
  public long sixthCount;

  public UsageCounters() {}
}
