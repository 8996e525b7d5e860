package unnamed;

import java.util.function.Consumer;

/**
 * Completes each parked callback with null once the uplink is unmuted.
 */
final class ReleaseCallbackConsumer implements Consumer<aan> {

  static final Consumer<aan> INSTANCE = new ReleaseCallbackConsumer();

  private ReleaseCallbackConsumer() {}

  @Override
  public void accept(aan completer) {
    completer.b(null);
  }
}
