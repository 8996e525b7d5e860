/*
 * Tracks per-channel readiness and creates avatar sessions once a channel is usable. Each
 * ChannelType gets a lazily created ChannelState. init2 starts one initialization per channel at a
 * time by handing back a still-pending init future. A channel counts as available only when both
 * initialized and available are true. prepareResources2 clears available, calls stopAudioMessages
 * on the client for the configured texts and records that future; onVoiceChange reruns this
 * preparation. Session creation is synchronized on the manager and refuses channels that are not
 * available.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class ForkedCallAvatarSessionManagerImpl implements ForkedCallAvatarSessionManager {

  public static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl");

  /**
   * Source of global settings: the scheduled executor used by every transform here, and the TTS
   * configuration with its message texts.
   */
  private final WhisperSettingsHolder dataProvider;
  private final BindingProvider avatarFactoryProvider;
  /**
   * Cast to CallAvatarClient wherever it is used, for synthesizing and for stopping audio
   * messages.
   */
  public final BindingProvider audioProvider;
  /**
   * Map keyed by ChannelType. After construction, only getChannelState reads or writes it, and
   * always under the map's own lock.
   */
  private final Map channelStates;

  public ForkedCallAvatarSessionManagerImpl(
      WhisperSettingsHolder dataProvider,
      BindingProvider avatarFactoryProvider,
      BindingProvider audioProvider) {
    channelStates = Objects2.newEnumMap(ChannelType.class);
    this.dataProvider = dataProvider;
    this.avatarFactoryProvider = avatarFactoryProvider;
    this.audioProvider = audioProvider;
  }

  /**
   * Returns the single record for a channel, creating it through ChannelStateFactory.INSTANCE on
   * first request. The lock makes check-and-insert atomic, so two threads never receive different
   * records for the same channel.
   */
  private final ChannelState getChannelState(ChannelType channelType) {
    synchronized (channelStates) {
      return (ChannelState) channelStates.computeIfAbsent(channelType, ChannelStateFactory.INSTANCE);
    }
  }

  /**
   * True only when the record has both initialized and available set. For example,
   * initialized=true with available=false (as left by prepareResources2) gives false plus an info
   * log.
   */
  private final boolean isChannelAvailable(ChannelType channelType) {
    ChannelState channelState = getChannelState(channelType);
    synchronized (channelState) {
      boolean available;
      if (channelState.initialized && channelState.available) {
        available = true;
      } else {
        available = false;
      }
      if (!available) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
            "isChannelAvailable",
            250,
            "ForkedCallAvatarSessionManagerImpl.java");
        logBuilder.log(
            "isAvailable - Channel %s is not in list of available channels", channelType);
      }
      return available;
    }
  }

  @Override
  public final boolean isAvailable(ChannelType channelType) {
    if (!isChannelAvailable(channelType)) {
      return false;
    }
    return true;
  }

  /**
   * Returns a future for the channel's initialization, deciding everything under the channel's
   * lock. An available channel gets an immediate null result. A running init future is returned
   * again rather than starting a second one. Otherwise a new initialization starts and its wrapped
   * future is stored.
   */
  @Override
  public final ListenableFuture init2(ChannelType channelType) {
    ChannelState channelState = getChannelState(channelType);
    synchronized (channelState) {
      // isChannelAvailable locks the same record again; Java monitors are reentrant, so this does
      // not block.
      if (isChannelAvailable(channelType)) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
            "init",
            154,
            "ForkedCallAvatarSessionManagerImpl.java");
        logBuilder.log(
            "init(): Channel '%s' has already been initialized and is available.", channelType);
        return Futures.immediateFuture(null);
      }
      Optional initFuture = channelState.initFuture;
      // A finished init future, whether it succeeded or failed, is not reused; a new
      // initialization starts instead.
      if (initFuture.isPresent() && !((ListenableFuture) initFuture.get()).isDone()) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
            "init",
            161,
            "ForkedCallAvatarSessionManagerImpl.java");
        logBuilder.log("init(): 'init' is currently running for channel '%s'.", channelType);
      } else {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
            "init",
            163,
            "ForkedCallAvatarSessionManagerImpl.java");
        logBuilder.log("init(): 'init' called for channel '%s'.", channelType);
        ChannelType voiceCall = ChannelType.VOICE_CALL;
        int ordinal = channelType.ordinal();
        ListenableFuture future;
        // Ordinals 0 and 2 both use VoiceCallListener and ordinal 1 uses VoiceCallAutoListener.
        // Any other ordinal yields a failed future holding an AvatarSessionException rather than a
        // thrown exception.
        switch (ordinal) {
          case 0:
          case 2:
            future = initChannel(channelType, new VoiceCallListener(this));
            break;
          case 1:
            future = initChannel(channelType, new VoiceCallAutoListener(this));
            break;
          default:
            String channelName = String.valueOf(channelType);
            String message =
                new StringBuilder(
                        String.valueOf(channelName).length() + 23)
                    .append("Unsupported channel '")
                    .append(channelName)
                    .append("'.")
                    .toString();
            future = Futures.immediateFailedFuture(new AvatarSessionException(message));
            break;
        }
        // Even a failed channel future is wrapped with ChannelInitSuccessCallback, which holds the
        // record and runs on the settings' scheduled executor.
        initFuture =
            Optional.of(
                FutureTransforms.transform(
                    future,
                    new ChannelInitSuccessCallback(channelType, channelState),
                    dataProvider.getSettings().scheduledExecutorService));
        // The future is stored before the lock is released, so a concurrent init2 sees it as
        // running and returns it.
        channelState.initFuture = initFuture;
      }
      return (ListenableFuture) initFuture.get();
    }
  }

  /**
   * Creates a session with both Optionals empty.
   */
  @Override
  public final synchronized AvatarSession createSession2(
      ChannelType channelType, int sessionType, Executor executor) throws AvatarSessionException {
    Optional absent;

    absent = Optional.empty();

    return createSessionInternal(channelType, sessionType, absent, executor, Optional.empty());
  }

  /**
   * A null audioSourceListener is allowed and becomes an empty Optional.
   */
  @Override
  public final synchronized AvatarSession createSessionWithListener(
      ChannelType channelType,
      int sessionType,
      Executor executor,
      AudioPlaybackCallback audioSourceListener)
      throws AvatarSessionException {
    return createSessionInternal(
        channelType, sessionType, Optional.empty(), executor, Optional.ofNullable(audioSourceListener));
  }

  /**
   * Builds the initialization chain. The client first synthesizes the configured messages, then
   * ListenerRegistrationCallback runs with the record and listener. allAsList wraps that one
   * future into a one-element list, and CallerListCallback finishes the chain for the channel.
   * Every step runs on the settings' scheduled executor.
   */
  private final ListenableFuture initChannel(ChannelType channelType, PlaybackListener listener) {
    ChannelState channelState = getChannelState(channelType);
    CallAvatarGlobalSettings settings = dataProvider.getSettings();
    ListeningScheduledExecutorService executor = settings.scheduledExecutorService;
    return FutureChains.transformAsync(
        ChainedFuture.from(
            Futures.allAsList(
                FutureChains.transform(
                    ChainedFuture.from(
                        ((CallAvatarClient) audioProvider.a())
                            .synthesizeMessages(executor, settings.ttsConfig)),
                    new ListenerRegistrationCallback(this, channelState, listener),
                    executor))),
        new CallerListCallback(this, channelType),
        executor);
  }

  /**
   * Marks the channel unavailable, then calls stopAudioMessages on the client with every possible
   * message text. It stores that future as the record's prepareFuture and returns it transformed
   * by InvalidateResourcesCallback. Until available is set again, isAvailable returns false, so
   * createSessionInternal throws for this channel.
   */
  public final ListenableFuture prepareResources2(ChannelType channelType) {
    ChannelState channelState = getChannelState(channelType);
    ListeningScheduledExecutorService executor =
        ((WhisperSettingsHolder) dataProvider).getSettings().scheduledExecutorService;
    synchronized (channelState) {
      ListenableFuture future;
      // getChannelState returns the same record as channelState, so this nested lock is reentrant
      // and the flag is cleared under the outer lock.
      ChannelState channelState2 = getChannelState(channelType);

      synchronized (channelState2) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
            "markChannelUnavailable",
            70,
            "ForkedCallAvatarSessionManagerImpl.java");
        logBuilder.log(
            "markChannelUnavailable(): marking channel '%s' as not available.", channelType);
        channelState2.available = false;
      }
      ChannelType voiceCall = ChannelType.VOICE_CALL;
      int ordinal = channelType.ordinal();
      // All three handled ordinals prepare the same way. Any other ordinal gets a failed future,
      // which is stored as prepareFuture just like a real one.
      switch (ordinal) {
        case 0:
        case 1:
        case 2:
          ImmutableSet files =
              ((WhisperSettingsHolder) dataProvider).getSettings().ttsConfig.possibleAudioMessageTexts;
          LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
          logBuilder2.X(
              "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
              "prepareResources",
              134,
              "ForkedCallAvatarSessionManagerImpl.java");
          int size = files.size();
          // TotalLengthSupplier is built over the same set of texts and supplies the
          // total-characters log argument.
          TotalLengthSupplier totalLength = new TotalLengthSupplier(files);
          LogArgumentChecks.d(totalLength);
          logBuilder2.log(
              "prepareResources(): preparing %d files with %d total characters.", size, totalLength);
          future = ((CallAvatarClient) audioProvider.a())
              .stopAudioMessages(files);
          break;
        default:
          String channelName = String.valueOf(channelType);
          String message =
              new StringBuilder(
                      String.valueOf(channelName).length() + 23)
                  .append("Unsupported channel '")
                  .append(channelName)
                  .append("'.")
                  .toString();
          future = Futures.immediateFailedFuture(new AvatarSessionException(message));
          break;
      }
      // The same Optional instance is both stored in the record and given to
      // InvalidateResourcesCallback.
      Optional prepareOptional = Optional.of(future);
      channelState.prepareFuture = prepareOptional;
      return FutureTransforms.transform(
          (ListenableFuture) channelState.prepareFuture.get(),
          new InvalidateResourcesCallback(channelState, prepareOptional, channelType),
          executor);
    }
  }

  /**
   * Prepares the channel's resources again after a voice change. The voice string is only logged,
   * and the outcome goes to ResourcePrepareCallback on the scheduled executor instead of being
   * returned.
   */
  public final void onVoiceChange(ChannelType channelType, String voice) {
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.X(
        "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
        "onVoiceChange",
        318,
        "ForkedCallAvatarSessionManagerImpl.java");
    logBuilder.log("onVoiceCallVoiceChange():  detected voice change to %s.", voice);
    ListenableFuture prepareListenableFuture = prepareResources2(channelType);
    FutureTransforms.addCallback(
        prepareListenableFuture,
        new ResourcePrepareCallback(channelType),
        dataProvider.getSettings().scheduledExecutorService);
  }

  /**
   * Throws AvatarSessionException when the channel is not available, for example when it was never
   * initialized or was marked unavailable by prepareResources2. Otherwise it builds a
   * CallAvatarSession with the AvatarSessionFactory from avatarFactoryProvider. Both public
   * creators are synchronized and call this method, and the reentrant monitor lets them do so.
   */
  public final synchronized AvatarSession createSessionInternal(ChannelType channelType_new, int sessionType, Optional listener, Executor executor, Optional audioSourceListener)
      throws AvatarSessionException {
    if (!isAvailable(channelType_new)) {
      String str =
          "Can't create a session for channel '%s' - it hasn't been initialized.";
      StringBuilder sb = new StringBuilder(String.format(str, channelType_new));
      throw new AvatarSessionException(sb.toString());
    } else {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedCallAvatarSessionManagerImpl",
          "createSession",
          235,
          "ForkedCallAvatarSessionManagerImpl.java");
      logBuilder.log("createSession(): Creating new AvatarSession for channel: %s", channelType_new);
      AvatarSessionFactory avatarSessionFactory =
          (AvatarSessionFactory) avatarFactoryProvider.a();
      CallAvatarSession callAvatarSession =
          new CallAvatarSession(channelType_new, sessionType, avatarSessionFactory, listener, executor, audioSourceListener);
      return callAvatarSession;
    }
  }
}
