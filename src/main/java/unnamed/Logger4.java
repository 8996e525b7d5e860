package unnamed;

/**
 * Guards the one-time initialization of a component: the first {@link #initialize} starts the
 * task, later ones get the same future; the component's calls check that it succeeded.
 */
public final class Logger4 {

  private final Class<?> owner;
  private ListenableFuture initialization;

  private Logger4(Class<?> owner) {
    this.owner = owner;
  }

  public static Logger4 create(Class<?> owner) {
    return new Logger4(owner);
  }

  /** Starts {@code task} (which gives the initialization's future) the first time only. */
  public synchronized ListenableFuture initialize(Lazy task) {
    if (initialization == null) {
      initialization = (ListenableFuture) task.get();
    }
    return initialization;
  }

  /** Whether the initialization has completed successfully. */
  public synchronized boolean isInitialized() {
    if (initialization == null || !initialization.isDone() || initialization.isCancelled()) {
      return false;
    }
    try {
      Futures.getDone(initialization);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException(owner.getSimpleName() + " is not initialized");
    }
  }
}
