/*
 * Completes each queued Completer with null. The muting loops apply it after an unmute so the
 * requests waiting in pendingCallbacks finish.
 */
package unnamed;

import java.util.function.Consumer;

final class ReleaseCallbackConsumer implements Consumer<Completer> {

  static final Consumer<Completer> INSTANCE = new ReleaseCallbackConsumer();

  private ReleaseCallbackConsumer() {}

  @Override
  public void accept(Completer completer) {
    completer.set(null);
  }
}
