/*
 * Second stage of initialization, run after the delegate finishes its own setup. It sets up the
 * manager's executors, loads the saved configuration, builds the voice registry and picks a
 * starting voice. A missing config file is only logged, while an IOException during reading or
 * parsing replaces the store with a freshly created one. The chosen voice is then applied through
 * updateVoiceId, and that call's future becomes the result of initialization.
 */
package unnamed;

import static unnamed.Preconditions.checkState;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import java.util.stream.Stream;

final class InitContinuation implements AsyncFunction<Void, Void> {
  private final PersistentVoiceFileManagerWrapper manager;
  private final ExecutorService executor;
  private final TtsConfig options;

  public InitContinuation(
      PersistentVoiceFileManagerWrapper manager,
      ExecutorService executor,
      TtsConfig options) {
    this.manager = manager;
    this.executor = executor;
    this.options = options;
  }

  @Override
  public final ListenableFuture<Void> apply(Void ignored) {
    PersistentVoiceFileManagerWrapper manager = this.manager;
    ExecutorService executor = this.executor;
    TtsConfig options = this.options;

    // Both fields must be set before updateVoiceId runs, because it queues listener notification
    // on stateTracker.
    manager.executorService = MoreExecutors.listeningDecorator(executor);
    manager.stateTracker = SequentialTaskSubmitter.create(manager.executorService);

    try {
      AudioMessagesConfigStore configStore = AudioMessagesConfigStore.create(manager.context);
      // With no saved file, the store keeps the state create() gave it, so voice choice proceeds
      // as if nothing were saved.
      if (!configStore.file.exists()) {
        LogBuilder logger =
            AudioMessagesConfigStore.LOG
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/libraries/micore/telephony/common/audiomessages/AudioMessagesConfiguration",
                    "load",
                    69,
                    "AudioMessagesConfiguration.java");
        logger.log(
            "Configuration file does not exist at %s",
            configStore.file.getPath());
      } else {
        // The file is read and the parsed config assigned while the store's monitor is held.
        synchronized (configStore) {
          byte[] bytes = java.nio.file.Files.readAllBytes(configStore.file.toPath());
          configStore.config =
              Codec.parseFrom(AudioMessagesConfigProto.DEFAULT_INSTANCE, bytes);
          configStore.file.getPath();
        }
      }
      manager.config = configStore;
    } catch (IOException e) {
      LogBuilder logger =
          PersistentVoiceFileManagerWrapper.LOG
              .atWarning()
              .withCause(e)
              .withInjectedLogSite(
                  "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
                  "initInternal",
                  94,
                  "PersistentVoiceFileManagerWrapper.java");
      logger.log("Failed to read audio message configuration from file, reset to default voice");
      // After a failed read, the new store drops anything loaded from the file, so only the
      // default candidates below can pick the voice.
      manager.config = AudioMessagesConfigStore.create(manager.context);
    }

    manager.voices = new PackRegistry2(options, manager.delegate.getFiles());
    PackRegistry2 voices = manager.voices;
    AudioMessagesConfigStore configStore = manager.config;
    // An empty registry aborts initialization here, which also ensures the get(0) fallback below
    // has an element.
    checkState(
        !voices.packsByIndex.isEmpty(),
        "No available voices to choose from");
    // Candidates are tried in order: saved voice ID, configured preferred IDs, PackLookupSupplier,
    // then DefaultPackSupplier. Because the stream is lazy, a later supplier runs only if the
    // earlier ones came back empty. If all are empty, the registry's first voice is used.
    String preferredVoiceId =
        Stream.of(
                new ConfigVoiceSupplier(voices, configStore),
                new DefaultVoiceSupplier(voices),
                new PackLookupSupplier(voices, configStore),
                new DefaultPackSupplier(voices))
            .map(Supplier::get)
            .filter(Optional::isPresent)
            .map(PackNameExtractor.INSTANCE)
            .findFirst()
            .orElse(voices.packsByIndex.get(0).voiceId);
    LogBuilder logger =
        PersistentVoiceFileManagerWrapper.LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
                "initInternal",
                101,
                "PersistentVoiceFileManagerWrapper.java");
    logger.log("Preferred voice on init: %s", preferredVoiceId);
    // Returning this future ties initialization's completion and failure to the voice update.
    return manager.updateVoiceId(preferredVoiceId);
  }
}
