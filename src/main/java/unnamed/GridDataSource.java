package unnamed;

/** Provides state used while producing legacy contact grid models. */
public interface GridDataSource
{

  /**
   * Returns the id used as key for the started timer.
   */
  int getGraphId();

  ListenableFuture getCallFuture();

  /** Returns the {@link TimerState} of the model production. */
  TimerState getStateHolder();

}
