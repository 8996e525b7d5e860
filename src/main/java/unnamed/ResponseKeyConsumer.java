/*
 * Applied to each pending response when a response arrives. It completes a pending response with
 * that response only when its integration matches, and leaves the others pending.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/** Completes the pending response if the given response is for its feature. */
final class ResponseKeyConsumer implements Consumer {
  private final AddMessageSpamSignalRequest key;

  public ResponseKeyConsumer(AddMessageSpamSignalRequest key) {
    this.key = key;
  }

  @Override
  public final void accept(Object obj) {
    AddMessageSpamSignalRequest addMessageSpamSignalRequest = key;
    PendingResponse result = (PendingResponse) obj;
    if (!result.integration.matches(addMessageSpamSignalRequest)) {
      return;
    }
    result.completer.set(Optional.of(addMessageSpamSignalRequest));
  }
}
