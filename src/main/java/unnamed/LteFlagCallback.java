package unnamed;

/** Receives the call voice network check result. */
final class LteFlagCallback implements Function {

  private final LteCallTracker tracker;

  public LteFlagCallback(LteCallTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public Object apply(Object result) { // Boolean
    // OR-assign makes the flag sticky: a false result never clears an earlier true.
    tracker.lteNetwork |= (Boolean) result;
    return null;
  }
}
