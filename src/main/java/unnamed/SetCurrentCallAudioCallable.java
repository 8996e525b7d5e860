package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Callable that sets the current CallAudio in the CallAudioManagerImpl */
final class SetCurrentCallAudioCallable implements Callable {

  private final CallAudioManagerImpl callAudioManager;
  /**
   * Optional of CallAttributes. An empty value clears the current call.
   */
  private final Optional callAttributes;

  public SetCurrentCallAudioCallable(
      CallAudioManagerImpl callAudioManager, Optional toSet) {
    this.callAudioManager = callAudioManager;
    callAttributes = toSet;
  }

  /**
   * If the call id matches, the attributes are updated in place. Otherwise the old call is torn
   * down and replaced. When there is no current call, the new one is simply created.
   */
  @Override
  public Object call() {
    LogStatement logStatement = (LogStatement) CallAudioManagerImpl.LOGGER.atDebug();
    logStatement.withLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl",
        "lambda$setCurrentCallAudio$4", 167, "CallAudioManagerImpl.java");
    logStatement.logf("callAttributes: %s", callAttributes);

    if (callAudioManager.currentCallAudio.isPresent()) {
      // An empty value maps to null, which never equals a callId, so clearing always takes the
      // teardown path.
      if (((CallAudioImpl) callAudioManager.currentCallAudio.get())
          .callId.equals(
          callAttributes.map(CallAttributesIdFunction.INSTANCE).orElse(null))) {
        CallAudioImpl callAudio = (CallAudioImpl) callAudioManager.currentCallAudio.get();
        CallAttributes attributes = (CallAttributes) callAttributes.get();

        ListenableResult future = Futures2.submitAsync(new SetCallAttributesTask(
            callAudio, attributes), callAudio.executor);
        Futures2.addCallback(future, new SetCallAttributesCallback(), SameThreadExecutor.INSTANCE);
        // Returns early, so the same call keeps its CallAudioImpl and its tees.
        return null;
      } else {
        CallAudioImpl callAudio = (CallAudioImpl) callAudioManager.currentCallAudio.get();
        AudioMulticaster audioManager = callAudio.audioManager;
        String callId = callAudio.callId;
        // Signals source loss on the audio manager's executor. A failure is only logged.
        FutureErrors.logFailure(audioManager.executor.submit(ContextPropagation.wrapRunnable(
          new SourceLostNotifier(audioManager, callId))), "Failed to purge call.");
        // Invalidation runs first, so new playback and tee requests on the old call are rejected
        // before cleanup. Playback is then cancelled and both mutes are cleared.
        ListenableResult submit = callAudio.executor.submit(ContextPropagation.wrapCallable(
          new InvalidateCallTask(callAudio)));
        ChainedFuture.from(submit)
          .transformAsync(new CleanupCallFunction(callAudio), SameThreadExecutor.INSTANCE)
          .transformAsync(new RefreshAttributesFunction(callAudio), SameThreadExecutor.INSTANCE)
            .addCallback(new CleanupCallback(), SameThreadExecutor.INSTANCE);
      }
    }
    Optional newCallAudio;
    if (!callAttributes.isPresent()) {
      newCallAudio = Optional.empty();
    } else {
      CallAudioFactory playerFactory = callAudioManager.playerFactory;
      CallAttributes attributes = (CallAttributes) callAttributes.get();
      Object logger = CallAudioImpl.LOGGER;
      // Index 1 is the attributes, and indices 2 to 8 are the provided values.
      CallAudioFactory.checkNotNull(attributes, 1);
      CallAudioPlayer2 player = (CallAudioPlayer2) playerFactory.routerProvider.get();
      CallAudioFactory.checkNotNull(player, 2);
      ListeningExecutor2 listeningExecutor = (ListeningExecutor2) playerFactory.executorProvider.get();
      CallAudioFactory.checkNotNull(listeningExecutor, 3);
      TaskExecutor taskExecutor = (TaskExecutor) playerFactory.callbackExecutorProvider.get();
      CallAudioFactory.checkNotNull(taskExecutor, 4);
      AudioTeeFactory teeFactory = (AudioTeeFactory) playerFactory.teeFactoryProvider.get();
      CallAudioFactory.checkNotNull(teeFactory, 5);
      AudioMulticaster audioMulticaster = (AudioMulticaster) playerFactory.audioManagerProvider.get();
      CallAudioFactory.checkNotNull(audioMulticaster, 6);
      AudioFocus audioFocus = (AudioFocus) playerFactory.audioFocusProvider.get();
      CallAudioFactory.checkNotNull(audioFocus, 7);
      InternalPlaybackSessionFactory mixer = (InternalPlaybackSessionFactory) playerFactory.audioMixerProvider.get();
      CallAudioFactory.checkNotNull(mixer, 8);
      newCallAudio = Optional.of(new CallAudioImpl(attributes, player, listeningExecutor, taskExecutor, teeFactory, audioMulticaster, audioFocus, mixer));
    }
    // Replaced without waiting for the old call's cleanup, which continues on its own.
    callAudioManager.currentCallAudio = newCallAudio;
    return null;
  }
}
