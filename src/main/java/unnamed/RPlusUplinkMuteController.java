/*
 * Uplink mute controller used from Android R on. setUplinkMuted runs SetUplinkMutedTask on the
 * controller's executor; muted, pendingCallbacks and the providers are public so the helper tasks
 * can share them.
 */
package unnamed;

import java.util.ArrayList;

/** R+ version of {@link UplinkMuteController}. */
public final class RPlusUplinkMuteController implements UplinkMuteController {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipUplinkMuteController");

  public final AudioSystemApi audioControllerHolder;
  public final BindingProvider audioControllerProvider;
  public final Clock clock;
  public final ListeningScheduledExecutorService executor;
  /**
   * Completers of mute requests made while muted; MuteStateCheck adds them, and PlaybackMuteTask
   * or ListenerFailureHandler complete them and clear the list.
   */
  public final ArrayList<Completer> pendingCallbacks;

  /**
   * Volatile so that isUplinkMuted and the loop tasks see changes made on other threads.
   */
  public volatile boolean muted;

  public RPlusUplinkMuteController(
      AudioSystemApi audioControllerHolder,
      BindingProvider audioControllerProvider,
      ListeningScheduledExecutorService executor,
      Clock clock) {
    this.pendingCallbacks = new ArrayList<>();
    this.audioControllerHolder = audioControllerHolder;
    this.audioControllerProvider = audioControllerProvider;
    this.executor = executor;
    this.clock = clock;
  }

  @Override
  public ListenableFuture setUplinkMuted(boolean muted) {
    return FutureTransforms.submitAsync(new SetUplinkMutedTask(this, muted), executor);
  }

  @Override
  public boolean isUplinkMuted() {
    // Reads the flag directly, without going through the executor.
    return muted;
  }

}
