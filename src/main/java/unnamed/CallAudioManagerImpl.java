/*
 * Holds the current call audio as an Optional and hands it out through futures. Every entry point
 * first checks Constraints and, when they are unmet, returns an empty result or does nothing.
 * Changes to the current call audio go through updateCurrentCallAudio, which runs
 * SetCurrentCallAudioCallable on the executor and then lets callAudioListener settle the pending
 * next-call-audio requests. registerCallListeners wires the player, the legacy call source, this
 * manager and the mode router to their event sources. unregisterCallListeners removes those same
 * listener objects and clears the current call audio, so the two calls pair up.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Manages current available call audio state */
public final class CallAudioManagerImpl implements CallAudioManager {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/impl/CallAudioManagerImpl");

  /**
   * Callback attached to every update; each successful update settles the requests it holds.
   */
  public final CallAudioFutureCallbacks callAudioListener;

  /**
   * Starts empty and is set back to empty by unregisterCallListeners; CallAudioFutureCallbacks
   * reads it through each pending request's manager.
   */
  public Optional currentCallAudio;

  private final Constraints constraints;

  public final ListeningExecutorService executor;

  private final ListeningScheduledExecutorService scheduledExecutor;

  public final CallAudioFactory playerFactory;

  private final AudioModeListenerRegistrar audioStateProvider;

  private final CallAudioPlayer2 player;

  private final AudioControllerSelector callAudioRouter;

  /** The listeners that registerCallListeners adds, made once so that unregister removes them. */
  private final AudioModeListener callAudioUpdater = this::updateCurrentCallAudio;

  /**
   * Built once in the constructor around the router, so the instance added in
   * registerCallListeners is the one removed in unregisterCallListeners.
   */
  private final AudioModeListener audioModeChanger;

  public CallAudioManagerImpl(
      Constraints constraints,
      ListeningExecutorService executor,
      ListeningScheduledExecutorService scheduledExecutor,
      CallAudioFactory playerFactory,
      AudioModeListenerRegistrar audioStateProvider,
      CallAudioPlayer2 player,
      AudioControllerSelector callAudioRouter) {
    callAudioListener = new CallAudioFutureCallbacks();
    currentCallAudio = Optional.empty();
    this.constraints = constraints;
    this.executor = executor;
    this.scheduledExecutor = scheduledExecutor;
    this.playerFactory = playerFactory;
    this.audioStateProvider = audioStateProvider;
    this.player = player;
    this.callAudioRouter = callAudioRouter;
    audioModeChanger = new AudioModeChangeListener(callAudioRouter);
  }

  /**
   * With constraints unmet, this returns an already completed future of Optional.empty() without
   * touching the executor. Otherwise the lookup runs on executor through GetCallAudioCallable,
   * with waitForCallStates passed along.
   */
  public final ListenableFuture getActiveCallAudio(boolean waitForCallStates) {
    final ListenableFuture future;
    if (!constraints.isFulfilled()) {
      LogBuilder val = (LogBuilder)logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl", "getActiveCallAudioInternal", 73, "CallAudioManagerImpl.java");
      val.log("constraints not fulfilled");
      future = Futures.immediateFuture(Optional.empty());
      return future;
    } else {
      future = executor.submit(Callables.wrapCallable(new GetCallAudioCallable(this, waitForCallStates)));
      return future;
    }
  }

  @Override
  public final ListenableFuture getNextActiveCallAudio(long timeoutMillis) {
    final ListenableFuture result;
    if (!constraints.isFulfilled()) {
      LogBuilder val = (LogBuilder)logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl", "getNextActiveCallAudioInternal", 99, "CallAudioManagerImpl.java");
      val.log("constraints not fulfilled");
      result = Futures.immediateFuture(Optional.empty());
    } else {

      // The next-call-audio wait is timed out after timeoutMillis on scheduledExecutor, and only a
      // TimeoutException is mapped by TimeoutHandler, on the completing thread via DirectExecutor.
      // Other failures reach the caller unchanged. For example, timeoutMillis 500 with no result
      // within 500 ms completes through TimeoutHandler.
      result = FutureTransforms.catching(
          Futures.withTimeout(
              InputUtils.submitCallable(
                  new NextCallAudioListener(this)
              ),
              timeoutMillis,
              TimeUnit.MILLISECONDS,
              scheduledExecutor
          ),
          TimeoutException.class,
          TimeoutHandler.INSTANCE,
          DirectExecutor.INSTANCE
      );
    }
    return result;
  }

  @Override
  public final void registerCallListeners() {
    if (!constraints.isFulfilled()) {
      LogBuilder val = (LogBuilder)logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl", "registerCallListeners", 142, "CallAudioManagerImpl.java");
      val.log("constraints not fulfilled");
      return;
    }
      AudioRouteHolder.instance.addListener(player);
      AudioModeListenerRegistrar provider = audioStateProvider;
      CallList callList = CallList.getInstance();
      // The cast requires audioStateProvider to be a LegacyActiveCallSource; any other registrar
      // throws ClassCastException here.
      LegacyActiveCallSource legacyActiveCallSource = (LegacyActiveCallSource)provider;
      callList.addListener(legacyActiveCallSource.callListener);
      AudioRouteHolder.instance.addListener(legacyActiveCallSource.audioStateListener);
      // Uses the stored method reference so removeListener in unregisterCallListeners sees the
      // same object; a fresh this::updateCurrentCallAudio would be a different instance and would
      // not be removed.
      audioStateProvider.addListener(
              callAudioUpdater
      );
      AudioControllerSelector router = callAudioRouter;
      router.listenerRegistrar.addListener(audioModeChanger);
  }

  @Override
  public final void unregisterCallListeners() {
    if (!constraints.isFulfilled()) {
      LogBuilder val = (LogBuilder)logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl", "unregisterCallListeners", 154, "CallAudioManagerImpl.java");
      val.log("constraints not fulfilled");
      return;
    }
    AudioRouteHolder.instance.removeListener(player);
    AudioModeListenerRegistrar provider = audioStateProvider;
    CallList callList = CallList.getInstance();
    LegacyActiveCallSource legacyActiveCallSource = (LegacyActiveCallSource)provider;
    callList.removeListener(legacyActiveCallSource.callListener);
    AudioRouteHolder.instance.removeListener(legacyActiveCallSource.audioStateListener);
    audioStateProvider.removeListener(callAudioUpdater);
    callAudioRouter.listenerRegistrar.removeListener(audioModeChanger);
    // Clears the current call audio through the normal update path, so requests still pending are
    // settled. With nothing present, they fail with "Could not acquire CallAudio".
    updateCurrentCallAudio(Optional.empty());
  }

  public final void updateCurrentCallAudio(Optional newCallAudio) {
    // The callable runs on executor, and because of DirectExecutor, callAudioListener runs on
    // whichever thread completes that future.
    FutureTransforms.addCallback(executor.submit(Callables.wrapCallable(new SetCurrentCallAudioCallable(this, newCallAudio))),
            callAudioListener,
            DirectExecutor.INSTANCE);
  }
}
