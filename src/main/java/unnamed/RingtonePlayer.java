package unnamed;

import java.io.File;
import java.util.Optional;

/** Plays the ringing sound file to the caller in a loop, once the file is written. */
final class RingtonePlayer implements AsyncFunction {
  private final CallScreenState2 state;

  RingtonePlayer(CallScreenState2 state) {
    this.state = state;
  }

  @Override
  public ListenableFuture apply(Object fileOptional) {
    Optional optional = (Optional) fileOptional;
    if (!optional.isPresent()) {
      return Futures.immediateFailedFuture(
          new IllegalStateException("Ringing sound file not available; cannot play ringing sound"));
    }
    return state.playRingingSound((File) optional.get(), 0);
  }
}
