/*
 * Shared stateless consumer that marks a CallScreeningMetrics as REFUSED; ListeningStartFunction
 * applies it when a call is refused.
 */
package unnamed;

import java.util.function.Consumer;

final class RefuseOptionalConsumer implements Consumer {
  static final Consumer INSTANCE = new RefuseOptionalConsumer();

  private RefuseOptionalConsumer() {}

  @Override
  public final void accept(Object callScreeningMetrics) {
    ((CallScreeningMetrics) callScreeningMetrics).setState(RecordingState.REFUSED);
  }
}
