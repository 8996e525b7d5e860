/*
 * Reads the invalidated flag on the call executor and returns it boxed as a Boolean for the
 * two-direction tee step.
 */
package unnamed;

import java.util.concurrent.Callable;

final class IsCallInvalidatedSupplier implements Callable {

  private final CallAudioImpl callAudio;

  public IsCallInvalidatedSupplier(CallAudioImpl callAudio) {
    this.callAudio = callAudio;
  }

  @Override
  public Object call() {
    return callAudio.invalidated;
  }
}
