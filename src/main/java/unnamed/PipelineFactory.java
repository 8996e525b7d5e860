package unnamed;

/** What an audio tee needs to build its buffer pipeline: the executor and the thread checks. */
public final class PipelineFactory {
  /** Gives the scheduled executor of the pipeline. */
  public final Lazy executorProvider;
  /** Gives the thread checks. */
  public final Lazy threadCheckerProvider;

  public PipelineFactory(Lazy executorProvider, Lazy threadCheckerProvider) {
    this.executorProvider = executorProvider;
    this.threadCheckerProvider = threadCheckerProvider;
  }

  /** Throws if a pipeline argument is null, naming its position. */
  public static <T> T checkNotNull(T value, int argumentIndex) {
    if (value == null) {
      throw new NullPointerException("Argument " + argumentIndex + " is null");
    }
    return value;
  }
}
