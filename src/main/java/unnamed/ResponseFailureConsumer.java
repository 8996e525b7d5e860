/*
 * Fails each pending response it is applied to with the same Throwable, so every waiting caller
 * sees that error.
 */
package unnamed;

import java.util.function.Consumer;

/** Propagates the error to the callback. */
final class ResponseFailureConsumer implements Consumer {
  private final Throwable failure;

  public ResponseFailureConsumer(Throwable failure) {
    this.failure = failure;
  }

  @Override
  public final void accept(Object obj) {
    ((PendingResponse) obj).completer.setException(failure);
  }
}
