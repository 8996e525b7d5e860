package unnamed;

// Holds a single wrapped value.
public final class DataWrapper {
  public final ClearcutLogger delegate;

  /**
   * Stores the given value as is; null is accepted.
   */
  public DataWrapper(ClearcutLogger delegate) {
    this.delegate = delegate;
  }
}
