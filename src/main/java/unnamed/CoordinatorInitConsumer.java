package unnamed;

import java.util.function.Consumer;

/** Starts coordinator initialization and attaches a {@link CoordinatorInitCallback} to it. */
final class CoordinatorInitConsumer implements Consumer {
  public CoordinatorInitConsumer() {}

  /**
   * Expects a RecordingAvailability; the initialize future's outcome is only logged, never
   * returned.
   */
  @Override
  public final void accept(Object impl) {
    FutureTransforms.addCallback(
        ((RecordingAvailability) impl).initialize(),
        new CoordinatorInitCallback(),
        DirectExecutor.INSTANCE);
  }
}
