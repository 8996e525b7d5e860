/*
 * Fails one Completer with a stored error. ListenerFailureHandler applies it to every pending
 * callback.
 */
package unnamed;

import java.util.function.Consumer;

final class ErrorForwarder implements Consumer<Completer> {

  private final Throwable error;

  public ErrorForwarder(Throwable error) {
    this.error = error;
  }

  @Override
  public void accept(Completer completer) {
    completer.setException(error);
  }
}
