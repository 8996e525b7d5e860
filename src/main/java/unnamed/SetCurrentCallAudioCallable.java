/*
 * Switches the manager's current call audio to match the given optional attributes. If the current
 * call has the same id, it only queues an attribute update on that call and keeps the instance.
 * Otherwise any current call is torn down in the background. A new CallAudioImpl is then built
 * from the factory's providers, or the current value becomes empty when no attributes were given.
 * The teardown futures are not awaited, so the new call audio is in place before the old one
 * finishes cleanup.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Callable that sets the current CallAudio in the CallAudioManagerImpl */
final class SetCurrentCallAudioCallable implements Callable {

  private final CallAudioManagerImpl callAudioManager;
  private final Optional callAttributes;

  public SetCurrentCallAudioCallable(
      CallAudioManagerImpl callAudioManager, Optional toSet) {
    this.callAudioManager = callAudioManager;
    callAttributes = toSet;
  }

  @Override
  public Object call() {
    LogBuilder logStatement = (LogBuilder) CallAudioManagerImpl.logger.atDebug();
    logStatement.withLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl",
        "lambda$setCurrentCallAudio$4", 167, "CallAudioManagerImpl.java");
    logStatement.log("callAttributes: %s", callAttributes);

    if (callAudioManager.currentCallAudio.isPresent()) {
      // Empty attributes map to null, which no callId equals, so clearing the current call takes
      // the teardown branch; for example current "a" with new "a" updates, and with new "b" it
      // tears down.
      if (((CallAudioImpl) callAudioManager.currentCallAudio.get())
          .callId.equals(
          callAttributes.map(CallAttributesIdFunction.INSTANCE).orElse(null))) {
        CallAudioImpl callAudio = (CallAudioImpl) callAudioManager.currentCallAudio.get();
        CallAttributes attributes = (CallAttributes) callAttributes.get();

        ListenableFuture future = FutureTransforms.submitAsync(new SetCallAttributesTask(
            callAudio, attributes), callAudio.executor);
        // DirectExecutor runs the callback on whichever thread completes the update; a failure is
        // only logged.
        FutureTransforms.addCallback(future, new SetCallAttributesCallback(), DirectExecutor.INSTANCE);
        // Returning here keeps the existing instance and skips building a new one.
        return null;
      } else {
        CallAudioImpl callAudio = (CallAudioImpl) callAudioManager.currentCallAudio.get();
        AudioMulticaster audioManager = callAudio.audioManager;
        String callId = callAudio.callId;
        // Tells the multicaster, on its own executor, that this call's source is gone; a failure
        // is logged with the given message.
        FutureErrors.logOnFailure(audioManager.executor.submit(Callables.wrapRunnable(
          new SourceLostNotifier(audioManager, callId))), "Failed to purge call.");
        // Invalidation runs on the old call's executor, so tasks queued there afterwards refuse
        // playback and tees.
        ListenableFuture submit = callAudio.executor.submit(Callables.wrapCallable(
          new InvalidateCallTask(callAudio)));
        // After invalidation the chain fetches the focus controller, then cancels playback and
        // unmutes both directions; CleanupCallback logs the outcome.
        ChainedFuture.from(submit)
          .transformAsync(new CleanupCallFunction(callAudio), DirectExecutor.INSTANCE)
          .transformAsync(new RefreshAttributesFunction(callAudio), DirectExecutor.INSTANCE)
            .addCallback(new CleanupCallback(), DirectExecutor.INSTANCE);
      }
    }
    Optional newCallAudio;
    if (!callAttributes.isPresent()) {
      newCallAudio = Optional.empty();
    } else {
      CallAudioFactory playerFactory = callAudioManager.playerFactory;
      CallAttributes attributes = (CallAttributes) callAttributes.get();
      Object logger = CallAudioImpl.LOGGER;
      // Index 1 is the attributes and 2 to 8 are the provided objects, in the order
      // CallAudioImpl's constructor takes them.
      CallAudioFactory.checkNotNull(attributes, 1);
      CallAudioPlayer2 player = (CallAudioPlayer2) playerFactory.routerProvider.get();
      CallAudioFactory.checkNotNull(player, 2);
      ListeningExecutorService listeningExecutor = (ListeningExecutorService) playerFactory.executorProvider.get();
      CallAudioFactory.checkNotNull(listeningExecutor, 3);
      ListeningExecutorService taskExecutor = (ListeningExecutorService) playerFactory.callbackExecutorProvider.get();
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
    // Assigned only after any teardown has been queued, so the old instance's invalidation is
    // already scheduled.
    callAudioManager.currentCallAudio = newCallAudio;
    return null;
  }
}
