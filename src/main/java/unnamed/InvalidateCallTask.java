/*
 * Sets the call's invalidated flag on the call executor so that later play and tee requests are
 * refused; the Callable returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Marks the call audio as invalidated. */
final class InvalidateCallTask implements Callable {
  private final CallAudioImpl callAudio;

  public InvalidateCallTask(CallAudioImpl callAudio) {
    this.callAudio = callAudio;
  }

  @Override
  public Object call() {
    callAudio.invalidated = true;
    return null;
  }
}
