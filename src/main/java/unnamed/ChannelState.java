/*
 * Mutable per-channel record of init flags and pending init and prepare futures; the session
 * manager synchronizes on the instance.
 */
package unnamed;

import java.util.Optional;

final class ChannelState {
  boolean initialized;
  boolean available;
  boolean ready;
  Optional initFuture = Optional.empty();
  Optional prepareFuture = Optional.empty();

  public ChannelState() {}
}
