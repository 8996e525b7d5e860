/*
 * Per-call audio handle. Each playback request and tee creation first runs a task on executor that
 * checks the invalidated flag, then either acts or returns a refusal. InvalidateCallTask writes
 * that flag through the same executor. SetCallAttributesTask swaps the attributes through
 * attributesRef, so tasks that run later see the latest mute state.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** CallAudioImpl provides call specific audio controls and actions. */

public final class CallAudioImpl implements CallAudio {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/CallAudioImpl");

  public final CallAudioPlayer2 router;
  public final ListeningExecutorService executor;
  private final ListeningExecutorService callbackExecutor;
  public final AudioTeeFactory teeFactory;
  public final AudioMulticaster audioManager;
  public final AudioFocus audioFocus;
  /**
   * Holds the current CallAttributes and is replaced by SetCallAttributesTask. callId is copied
   * once at construction and does not follow later replacements.
   */
  public final AtomicReference attributesRef;
  public final InternalPlaybackSessionFactory audioMixer;

  public final String callId;
  /**
   * Plain field that InvalidateCallTask writes and the check tasks read; all of them are submitted
   * to executor.
   */
  public boolean invalidated = false;

  public CallAudioImpl(
      CallAttributes attributes,
      CallAudioPlayer2 router,
      ListeningExecutorService executor,
      ListeningExecutorService callbackExecutor,
      AudioTeeFactory teeFactory,
      AudioMulticaster audioManager,
      AudioFocus audioFocus,
      InternalPlaybackSessionFactory audioMixer) {
    this.callId = attributes.callId;
    this.router = router;
    this.executor = executor;
    this.callbackExecutor = callbackExecutor;
    this.teeFactory = teeFactory;
    this.audioManager = audioManager;
    this.audioFocus = audioFocus;
    this.attributesRef = new AtomicReference<>(attributes);
    this.audioMixer = audioMixer;
  }

  @Override
  public TtsSession play(String playbackId) {
    // The proxy is returned at once and wraps the session that PlaybackTask later produces.
    return new PlaybackSessionProxy(
        FutureTransforms.submitAsync(new PlaybackTask(this, playbackId), executor));
  }

  @Override
  public ListenableFuture createDownlinkTee(Duration bufferDuration) {
    // The flag check runs on executor and the tee is then built on callbackExecutor. The future
    // yields an empty Optional when the call is invalidated or another source type is active.
    return ChainedFuture.from(
            executor.submit(Callables.wrapCallable(new IsCallInvalidatedCallable(this))))
        .transform(new CreateDownlinkTeeFunction(this, bufferDuration), callbackExecutor);
  }

  @Override
  public ListenableFuture createDownlinkAndUplinkTee(Duration bufferDuration) {
    return ChainedFuture.from(
            executor.submit(
                Callables.wrapCallable(new IsCallInvalidatedSupplier(this))))
        .transform(
            new CreateDownlinkAndUplinkTeeFunction(this, bufferDuration),
            callbackExecutor);
  }

  CallAttributes getCallAttributes() {
    return (CallAttributes) attributesRef.get();
  }
}
