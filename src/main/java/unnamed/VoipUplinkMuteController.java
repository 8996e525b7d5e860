package unnamed;

import java.util.ArrayList;

/**
 * {@link UplinkMuteController} for VoIP calls below Android R: while muted, a track plays silence
 * every 20 ms into the call so the far end hears nothing, pausing while other audio plays. {@link
 * #muted} is read by that loop on every tick; callbacks waiting for an unmute park in {@link
 * #pendingCallbacks}.
 */
public final class VoipUplinkMuteController implements UplinkMuteController {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/VoipUplinkMuteController");

  public final AudioSystemApi audioSystemApi;
  public final BindingProvider audioControllerProvider;
  public final ListeningScheduledExecutorService scheduledExecutor;
  public final ListeningExecutorService executor;
  public final ArrayList<Completer> pendingCallbacks = new ArrayList<>();
  public volatile boolean muted;

  public VoipUplinkMuteController(
      AudioSystemApi audioSystemApi,
      BindingProvider audioControllerProvider,
      ListeningScheduledExecutorService scheduledExecutor,
      ListeningExecutorService executor) {
    this.audioSystemApi = audioSystemApi;
    this.audioControllerProvider = audioControllerProvider;
    this.scheduledExecutor = scheduledExecutor;
    this.executor = executor;
  }

  @Override
  public ListenableFuture setUplinkMuted(boolean muted) {
    return FutureTransforms.submitAsync(new SetUplinkMutedStep(this, muted), executor);
  }

  @Override
  public boolean isUplinkMuted() {
    return muted;
  }
}
