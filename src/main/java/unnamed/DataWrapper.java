package unnamed;

// Holds a single wrapped value.
public final class DataWrapper {
  public final WrappedValue delegate;

  /**
   * Stores the given value as is; null is accepted.
   */
  public DataWrapper(WrappedValue delegate) {
    this.delegate = delegate;
  }
}
