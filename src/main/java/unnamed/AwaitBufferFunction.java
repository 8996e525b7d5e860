/*
 * Turns an Optional holding a CallAudio into the future returned by createDownlinkTee with a
 * 30-second Duration, and throws EmptyOptionalException, the type ErrorToResultMapper accepts,
 * when the Optional is empty.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

/** Returns a new future which will transform the AudioBuffer. */
final class AwaitBufferFunction implements AsyncFunction {

  static final AsyncFunction INSTANCE = new AwaitBufferFunction();

  private AwaitBufferFunction() {}

  @Override
  public ListenableFuture apply(Object input) {
    Optional optional = (Optional) input;
    if (!optional.isPresent()) {
      throw new EmptyOptionalException();
    }

    return ((CallAudio) optional.get()).createDownlinkTee(Duration.ofSeconds(30L));
  }
}
