package unnamed;

/**
 * What opening the lid to answer runs with: the executor the feature check runs on, and the check
 * itself.
 */
public final class FlipExecutorProvider {
  public final ListeningExecutorService executor;
  private final BindingProvider enabledFlag;

  public FlipExecutorProvider(ListeningExecutorService executor, BindingProvider enabledFlag) {
    this.executor = executor;
    this.enabledFlag = enabledFlag;
  }

  /** Whether opening the lid answers a ringing call. */
  public final boolean isEnabled() {
    return (Boolean) this.enabledFlag.a();
  }
}
