/*
 * Tracks per-channel readiness for call avatar audio and creates sessions only for ready channels.
 * Each ChannelType lazily gets one ChannelState. init starts speech recognition and message
 * synthesis together and stores the resulting future on that state, while markChannelUnavailable2
 * clears availability and stops the configured audio messages. createSession succeeds only while
 * the state's initialized and available flags are both set. Locking goes from the manager, to the
 * channelStates map, to each ChannelState.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class CallAvatarSessionManager implements VoiceCallSupportChecker {
  public static final Logger5 LOGGER = Logger5
      .forClassName("com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl");
  private final WhisperSettingsHolder serviceComponent;
  private final BindingProvider
      sessionFactory;
  private final BindingProvider speechClient;
  public final BindingProvider avatarStore;
  /**
   * Lazily filled by getChannelState. The map is locked on itself only while an entry is looked up
   * or created; each ChannelState's own fields are guarded by locking that state.
   */
  private final Map channelStates =  Objects2.newEnumMap(ChannelType.class);

  public CallAvatarSessionManager(
      WhisperSettingsHolder serviceComponent,
      BindingProvider sessionFactory,
      BindingProvider speechClient,
      BindingProvider avatarStore) {
    this.serviceComponent = serviceComponent;
    this.sessionFactory = sessionFactory;
    this.speechClient = speechClient;
    this.avatarStore = avatarStore;
  }

  /**
   * Returns the same ChannelState instance for a channel on every call, creating it on first use.
   * Synchronizing on the map keeps concurrent first calls from producing two states.
   */
  private final ChannelState getChannelState(ChannelType channel) {
    synchronized (channelStates) {
      return (ChannelState) channelStates.computeIfAbsent(channel, ChannelStateCreator.INSTANCE);
    }
  }

  /**
   * Reads both flags under the state's lock and returns false unless the channel is both
   * initialized and available, logging the miss.
   */
  private final boolean isChannelAvailable(ChannelType channel) {
    ChannelState channelState = getChannelState(channel);
    synchronized (channelState) {
      boolean result = channelState.initialized && channelState.available;

      if (!result) {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "isChannelAvailable", 247, "CallAvatarSessionManagerImpl.java")
            .log("isAvailable - Channel %s is not in list of available channels", channel);
      }

      return result;
    }
  }

  /**
   * Runs two steps in parallel: starting recognition of the configured recognizer type, and
   * synthesizing the configured TTS messages, whose result goes to LoadedMessagesHandler with the
   * given listener. allAsList fails if either step fails; otherwise InitResultsCombiner receives
   * both results. Every stage runs on the settings' scheduled executor.
   */
  private final ListenableFuture startChannelInit(
      ChannelType channel, PlaybackListener playbackListener) {
    ChannelState channelState = getChannelState(channel);
    CallAvatarGlobalSettings settings = serviceComponent.getSettings();
    ListeningScheduledExecutorService executor = settings.scheduledExecutorService;

    return FutureChains.transformAsync(
        ChainedFuture.from(
            Futures.allAsList(((RecognizerFactory) speechClient.a())
                    .startRecognition(settings.speechRecognizerType, executor),
                FutureChains.transform(
                    ChainedFuture
                        .from(((CallAvatarClient) avatarStore.a()).synthesizeMessages(executor, settings.ttsConfig)),
                    new LoadedMessagesHandler(this,
                        channelState, playbackListener), executor))),
        new InitResultsCombiner(this, channel), executor);
  }

  @Override
  public final boolean isAvailable(ChannelType channel) {
    if (!isChannelAvailable(channel)) {
      return false;
    }
    return true;
  }

  @Override
  public final ListenableFuture init(ChannelType channel) {
    ChannelState channelState = getChannelState(channel);
    // Holding the state's lock for the whole method means concurrent init calls for one channel
    // share a single initFuture. Java monitors are reentrant, so isChannelAvailable taking the
    // same lock again does not block.
    synchronized (channelState) {
      if (isChannelAvailable(channel)) {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "init", 154, "CallAvatarSessionManagerImpl.java")
            .log(
                "init(): Channel '%s' has already been initialized and is available.",
                channel);
        // The channel is already ready, so no work starts and an already completed future holding
        // null is returned.
        return Futures.immediateFuture(null);
      }

      // An unfinished initFuture is reused rather than starting a second initialization. A
      // finished one whose channel is still not available falls to the else branch and starts
      // over.
      if (channelState.initFuture.isPresent() && !((ListenableFuture) channelState.initFuture.get())
          .isDone()) {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "init", 161, "CallAvatarSessionManagerImpl.java")
            .log(
                "init(): 'init' is currently running for channel '%s'.",
                channel);
      } else {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "init", 163, "CallAvatarSessionManagerImpl.java")
            .log("init(): 'init' called for channel '%s'.", channel);
        ListenableFuture initializationFuture;
        // VOICE_CALL and VOICE_CALL_TULIP share DefaultPlaybackListener, and VOICE_CALL_AUTO uses
        // AutoPlaybackListener. Any other channel gets a future already failed with
        // CallAvatarException.
        switch (channel) {
          case VOICE_CALL:
          case VOICE_CALL_TULIP:  {
            initializationFuture = startChannelInit(channel, new DefaultPlaybackListener(this));
          }
            break;
          case VOICE_CALL_AUTO: {
            initializationFuture = startChannelInit(channel, new AutoPlaybackListener(this));
          }
            break;
          default:
            initializationFuture = Futures
                .immediateFailedFuture(new CallAvatarException(
                    String.format("Unsupported channel '%s'.",
                        channel)));
        }
        // Store the new initialization future on the channel state.
        channelState.initFuture =  Optional.of(
            FutureChains.transform(
                initializationFuture,
                new ChannelInitCallback(
                    channel, channelState),
                serviceComponent.getSettings().scheduledExecutorService));
      }

      // Returns either the still-running future or the one just stored, so callers of the same
      // round wait on one result.
      return (ListenableFuture) channelState.initFuture.get();
    }
  }

  @Override
  public final synchronized AvatarSession createSession(ChannelType channel, int messageCount,
      Executor executor) throws CallAvatarException {
    return createSessionInternal(channel, messageCount, Optional.empty(), executor,
        Optional.empty());
  }

  @Override
  public final synchronized AvatarSession createSession(ChannelType channel, int messageCount,
      Executor executor, AudioPlaybackCallback playbackCallback)
      throws CallAvatarException {
    return createSessionInternal(channel, messageCount, Optional.empty(),
        executor, Optional.ofNullable(playbackCallback));
  }

  /**
   * getChannelState returns one instance per channel, so sessionChannelState and channelState are
   * the same object and the nested lock is reentrant. Only available is cleared; initialized keeps
   * its value.
   */
  public final ListenableFuture markChannelUnavailable2(ChannelType channel) {
    ChannelState sessionChannelState = getChannelState(channel);
    ListeningScheduledExecutorService executor = serviceComponent.getSettings().scheduledExecutorService;

    synchronized (sessionChannelState) {
      ChannelState channelState = getChannelState(channel);
      synchronized (channelState) {
        ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "markChannelUnavailable", 72, "CallAvatarSessionManagerImpl.java")
            .log("markChannelUnavailable(): marking channel '%s' as not available.", channel);
        // From here on, isAvailable and createSession fail for this channel until available is set
        // again.
        channelState.available = false;
      }

      ListenableFuture cleanupFuture;
      switch (channel) {
        case VOICE_CALL_AUTO: 
        case VOICE_CALL: 
        case VOICE_CALL_TULIP: {
          // All three channel types stop the same set: every possible audio message text from the
          // TTS config.
          ImmutableSet files = serviceComponent.getSettings()
              .ttsConfig.possibleAudioMessageTexts;
          LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
          logApi.X(
              "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "prepareResources", 134, "CallAvatarSessionManagerImpl.java");
          // The count and the total character count of the texts are only logged; they do not
          // affect which messages are stopped.
          int fileCount = files.size();
          TotalCharacterCount totalCharacters = new TotalCharacterCount(files);
          LogArgumentChecks.d(totalCharacters);
          logApi.log(
              "prepareResources(): preparing %d files with %d total characters.",
              fileCount, totalCharacters);
          cleanupFuture = ((CallAvatarClient) avatarStore.a()).stopAudioMessages(files);
        }
          break;
        default:
          cleanupFuture = Futures
              .immediateFailedFuture(new CallAvatarException(
                  String.format("Unsupported channel '%s'.",
                      channel)));
      }

      // Store the new future on the channel state.
      Optional cleanupFutureOptional = Optional.of(cleanupFuture);
      // Replaces any earlier prepareFuture. The returned future completes only after
      // InvalidateResourcesCallback has processed the stop result on the scheduled executor.
      channelState.prepareFuture = cleanupFutureOptional;
      return FutureChains
          .transform((ListenableFuture) channelState.prepareFuture.get(),
              new InvalidateResourcesCallback(channelState, cleanupFutureOptional, channel),
              executor);
    }
  }

   /**
    * The new voice id is only logged. The channel is marked unavailable and its messages are
    * stopped, and VoiceChangeCallback then receives the outcome on the scheduled executor.
    */
   public final void onVoiceChange(ChannelType channelType, String currentVoiceIdText) {
    ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "onVoiceChange", 319, "CallAvatarSessionManagerImpl.java")
        .log("onVoiceCallVoiceChange():  detected voice change to %s.", currentVoiceIdText);

    Futures.addCallback(markChannelUnavailable2(channelType), new VoiceChangeCallback(channelType),
        serviceComponent.getSettings().scheduledExecutorService);

  }

  public final synchronized AvatarSession createSessionInternal(ChannelType channel,
      int messageCount, Optional fileToPlay, Executor executor, Optional playbackCallback)
      throws CallAvatarException {
    // Precondition: the channel must be both initialized and available, otherwise
    // CallAvatarException is thrown before anything is logged or created.
    if (!isAvailable(channel)) {
      throw new CallAvatarException(String.format(
          "Can't create a session for channel '%s' - it hasn't been initialized.", channel));
    }
    ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/api/CallAvatarSessionManagerImpl", "createSession", 232, "CallAvatarSessionManagerImpl.java")
        .log(
            "createSession(): Creating new AvatarSession for channel: %s", channel);
    // Each call builds a new CallAvatarSession from the channel, message count, the object
    // obtained from sessionFactory, the optional file, the executor and the optional callback.
    return new CallAvatarSession(
        channel, messageCount, (AvatarSessionFactory) sessionFactory.a(), fileToPlay,
        executor, playbackCallback);
  }
}
