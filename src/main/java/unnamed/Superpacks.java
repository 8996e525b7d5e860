package unnamed;

/**
 * The pack manager: where pack files live, and the callbacks told of each sync. It must be
 * initialized before packs are changed.
 */
public final class Superpacks {
  public final FileManager fileManager;
  /** The pack callbacks, told on their executor. */
  public final TaskExecutor2 packCallbacks;
  private volatile boolean initialized;

  public Superpacks(FileManager fileManager, TaskExecutor2 packCallbacks) {
    this.fileManager = fileManager;
    this.packCallbacks = packCallbacks;
  }

  /** Marks the manager as ready. */
  public void initialize() {
    initialized = true;
  }

  /** Fails unless {@link #initialize} has run. */
  public void checkInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Superpacks is not initialized");
    }
  }
}
