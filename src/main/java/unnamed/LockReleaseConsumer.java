package unnamed;

import java.util.function.Consumer;

/** Releases the flip observer of the given holder. */
final class LockReleaseConsumer implements Consumer {
  /**
   * Stateless, so one shared instance serves every call.
   */
  static final Consumer INSTANCE = new LockReleaseConsumer();

  private LockReleaseConsumer() {}

  /**
   * Any argument other than a FlipToSilenceDriverHolder throws ClassCastException.
   */
  @Override
  public final void accept(Object impl) {
    ((FlipToSilenceDriverHolder) impl).flipObserver.cancel();
  }
}
