/*
 * Tracks the current playback voice on top of an AudioMessageService delegate. File operations
 * pass straight through, while the chosen voice is kept in a persisted configuration store.
 * Initialization runs the delegate's setup and then InitContinuation, which fills voices, config,
 * executorService and stateTracker. The voice accessors check initialization first. Per-message
 * calls build keys from the current voice ID, and a voice change is written to config before a
 * notification task is queued for listeners.
 */
package unnamed;

import static unnamed.Preconditions.checkArgument;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * a {@link CallAvatarClient} implementation defining the basic voice file management logic.
 */
public final class PersistentVoiceFileManagerWrapper implements CallAvatarClient {

  public static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper");
  /**
   * Copy-on-write, so NotifyVoiceChangeTask can iterate while other threads register listeners.
   */
  public final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
  private final Logger4 instanceLogger;
  /**
   * These four fields are assigned by InitContinuation and stay null until initialization has run.
   */
  public PackRegistry2 voices;
  public AudioMessagesConfigStore config;
  public final Context context;
  public final AudioMessageService delegate;
  public ListeningExecutorService executorService;
  public SequentialTaskSubmitter stateTracker;

  public PersistentVoiceFileManagerWrapper(
      Context context,
      AudioMessageService delegate) {
    this.context = context;
    this.delegate = delegate;
    this.instanceLogger = Logger4.create(PersistentVoiceFileManagerWrapper.class);
  }

  @Override
  public final ListenableFuture<Void> synthesizeMessages(
      ExecutorService executor,
      TtsConfig config) {
    // Hands instanceLogger a lazy VoiceInitSupplier, which chains the delegate's setup with
    // InitContinuation.
    return instanceLogger.initialize(new VoiceInitSupplier(this, executor, config));
  }

  @Override
  public final ListenableFuture<File> getAudioFile(AudioMessageKey key) {
    return delegate.getAudioFile(key);
  }

  @Override
  public final ListenableFuture<Void> deleteAudioFile(AudioMessageKey key) {
    return delegate.deleteAudioFile(key);
  }

  @Override
  public final ListenableFuture<Void> prepareAudio(ImmutableSet<AudioMessageKey> keys) {
    return delegate.prepareAudio(keys);
  }

  @Override
  public final ListenableFuture<Void> releaseAudio(ImmutableSet<AudioMessageKey> keys) {
    return delegate.releaseAudio(keys);
  }

  @Override
  public final ImmutableList<String> getFiles() {
    return delegate.getFiles();
  }

  @Override
  public final synchronized ListenableFuture<Void> playVoice(String voiceId) {
    instanceLogger.checkInitialized();
    // Unknown IDs are rejected synchronously. The update itself runs on executorService, and its
    // failure arrives through the returned future.
    checkArgument(voices.findByName(voiceId).isPresent(), "unsupported voice ID %s", voiceId);
    return Futures.submitAsync(() -> updateVoiceId(voiceId), executorService);
  }

  @Override
  public final synchronized String getPlaybackId() {
    instanceLogger.checkInitialized();
    // Read from the config store, so it reflects the latest write made by updateVoiceId.
    return config.getVoiceId();
  }

  @Override
  public final synchronized List getVoices() {
    instanceLogger.checkInitialized();
    // Returns the registry's own list object.
    return voices.packsByIndex;
  }

  @Override
  public final void setPlaybackListener(PlaybackListener listener) {
    instanceLogger.checkInitialized();
    // addIfAbsent ignores a listener already present, so each listener is called once per change.
    listeners.addIfAbsent(listener);
  }

  @Override
  public final ListenableFuture<File> playAudioFile(String audioId) {
    // getPlaybackId's initialization check applies here too, so this and stopAudioFile fail before
    // initialization.
    return delegate.getAudioFile(AudioMessageKey.of(getPlaybackId(), audioId));
  }

  @Override
  public final ListenableFuture<Void> stopAudioFile(String audioId) {
    return delegate.deleteAudioFile(AudioMessageKey.of(getPlaybackId(), audioId));
  }

  @Override
  public final ListenableFuture<Void> playAudioMessages(ImmutableSet<String> messages) {
    // The voice ID is read once, so every key in the batch uses the same voice even if it changes
    // concurrently.
    String voiceId = getPlaybackId();
    ImmutableSetBuilder<AudioMessageKey> build =
        ImmutableSet.builderWithExpectedSize(messages.size());
    for (String desc : messages) {
      build.add(AudioMessageKey.of(voiceId, desc));
    }
    return prepareAudio(build.build());
  }

  @Override
  public final ListenableFuture<Void> stopAudioMessages(ImmutableSet<String> messages) {
    String voiceId = getPlaybackId();
    ImmutableSetBuilder<AudioMessageKey> build = ImmutableSet.builder();
    for (String desc : messages) {
      build.add(AudioMessageKey.of(voiceId, desc));
    }
    return releaseAudio(build.build());
  }

  /**
   * Called by InitContinuation and playVoice. The voice ID and its language code are written to
   * config only when they differ from the current ones, and then a listener notification is
   * queued. An unchanged ID completes immediately.
   */
  public final ListenableFuture<Void> updateVoiceId(String voiceId) {
    LogBuilder logger =
        LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
                "updateVoiceId",
                202,
                "PersistentVoiceFileManagerWrapper.java");
    logger.log("Attempting to change the current voiceId to %s", voiceId);
    Optional<TtsVoice> ttsVoice = voices.findByName(voiceId);
    if (!ttsVoice.isPresent()) {
      // Unknown IDs fail the future here instead of throwing.
      return Futures.immediateFailedFuture(new IllegalArgumentException("unknown voice " + voiceId));
    }
    String locale = ttsVoice.get().langCode;
    try {
      synchronized (this) {
        // The instance lock covers both the comparison and the write, so two updates cannot both
        // pass the check and write.
        if (!voiceId.equals(config.getVoiceId())) {
          checkArgument(!StringUtil.isNullOrEmpty(voiceId), "Illegal null/empty voiceId");
          checkArgument(!StringUtil.isNullOrEmpty(locale), "Illegal null/empty locale");
          // An IOException from updateConfig becomes a failed future below, and no listeners are
          // notified.
          config.updateConfig(new AudioMessageConfigUpdate(voiceId, locale));
          LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
                  "updateVoiceId",
                  220,
                  "PersistentVoiceFileManagerWrapper.java")
              .log("Changed the current voiceId to %s", voiceId);
          // The returned future follows the notification task queued on stateTracker.
          return stateTracker.submitCallable(new NotifyVoiceChangeTask(this, voiceId), null);
        } else {
          LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
                  "updateVoiceId",
                  229,
                  "PersistentVoiceFileManagerWrapper.java")
              .log("Current voiceId is already %s", voiceId);
        }
        return Futures.immediateFuture(null);
      }
    } catch (IOException e) {
      return Futures.immediateFailedFuture(e);
    }
  }
}
