/*
 * Shared stateless consumer that casts its argument to CallScreeningMetrics and sets the state to
 * REFUSED.
 */
package unnamed;

import java.util.function.Consumer;

final class RefuseCallConsumer implements Consumer {
  static final Consumer INSTANCE = new RefuseCallConsumer();

  private RefuseCallConsumer() {}

  @Override
  public final void accept(Object callScreeningMetrics) {
    ((CallScreeningMetrics) callScreeningMetrics).setState(RecordingState.REFUSED);
  }
}
