/*
 * Unwraps the call audio from the previous stage and asks it for a downlink tee lasting 20
 * seconds. An empty Optional fails the chain with MissingCallAudioSupplier's exception.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;
import java.util.function.Supplier;

final class AudioTeeAwaiter implements AsyncFunction {
  static final AsyncFunction INSTANCE = new AudioTeeAwaiter();

  private AudioTeeAwaiter() {}

  @Override
  public final ListenableFuture apply(Object obj) {
    CallAudio listener = (CallAudio) ((Optional<?>) obj)
        .orElseThrow((Supplier<RuntimeException>) MissingCallAudioSupplier.INSTANCE);
    return listener.createDownlinkTee(Duration.ofSeconds(20));
  }
}
