package unnamed;

/**
 * Runs the asynchronous steps of one class: each step builds its future, and a step that fails
 * while building gives a failed future, logged under the class's name, instead of throwing at its
 * caller.
 */
public final class ClassLogger {
  private final Logger5 logger;

  private ClassLogger(Class<?> owner) {
    this.logger = Logger5.forClassName(owner.getName().replace('.', '/'));
  }

  public static ClassLogger forClass(Class<?> owner) {
    return new ClassLogger(owner);
  }

  /** The future that the step builds, or a failed one if building it throws. */
  public ListenableFuture run(Lazy step) {
    try {
      return (ListenableFuture) step.get();
    } catch (RuntimeException e) {
      logger.atWarning().withCause(e).log("step failed");
      return Futures.immediateFailedFuture(e);
    }
  }
}
