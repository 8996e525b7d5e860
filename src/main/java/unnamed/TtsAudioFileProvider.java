/*
 * Serves message audio by synthesizing it with a SpeechSynthesizer and caching the files in an
 * AudioFileCache. The supported voice IDs are taken from the synthesizer once, at construction.
 * downloadPacks fails fast if any key is rejected, and otherwise looks up or generates every file
 * in parallel. pendingFiles holds in-flight generations, letting FileLookupFunction,
 * TempFileGenerator and CompletionRunnable share one future per key.
 */
package unnamed;

import static unnamed.Preconditions.checkArgument;

import java.io.File;
import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.stream.Collectors;

public final class TtsAudioFileProvider implements PackSource {

  public static final Logger5 LOG = Logger5.forClassName("com/google/android/libraries/micore/telephony/common/audiomessages/TtsAudioFileProvider");
  public final ListeningExecutorService executor;
  public final SpeechSynthesizer synthesizer;
  public final AudioFileCache cache;
  private final ImmutableSet<String> supportedVoices;
  public final ConcurrentMap<AudioMessageKey,ListenableFuture<File>> pendingFiles;

  public TtsAudioFileProvider(
      ListeningExecutorService executor,
      SpeechSynthesizer synthesizer,
      AudioFileCache cache) {
    this.executor = executor;
    this.synthesizer = synthesizer;
    this.cache = cache;

    // The voice list is read only here, so voices the synthesizer offers later are not supported
    // by this instance.
    Collection<TtsVoice> voices = synthesizer.getVoices();
    supportedVoices = ImmutableSet.copyOf(
        voices.stream().map(VoiceIdMapper.VOICE_ID_FUNCTION).collect(Collectors.toSet()));
    pendingFiles = new ConcurrentHashMap<>();
  }

  @Override
  public final boolean matches(AudioMessageKey key) {
    // Empty or null text throws rather than returning false. The result then depends on voice
    // support only, not on whether the file is cached.
    checkArgument(!StringUtil.isNullOrEmpty(key.messageText), "message text cannot be empty");

    return !StringUtil.isNullOrEmpty(key.messageText) && supportedVoices.contains(key.voiceId);
  }

  @Override
  public final Optional<File> findPack(AudioMessageKey key) {
    checkArgument(!StringUtil.isNullOrEmpty(key.messageText), "message text cannot be empty");
    // Unlike matches, an unsupported voice throws here instead of producing an empty result.
    checkArgument(supportedVoices.contains(key.voiceId), "unsupported voice %s", key.voiceId);

    File file = cache.getFile(key.voiceId, key.messageText);
    if (file.isFile()) {
      return Optional.of(file);
    }
    return Optional.empty();
  }

  @Override
  public final ListenableFuture<?> downloadPacks(ImmutableSet<AudioMessageKey> keys) {
    // All keys are checked before any generation starts, so a single rejected key fails the whole
    // batch before any synthesis is started.
    Set<AudioMessageKey> nonDownloadable = keys.stream()
        .filter(new NotCachedPredicate(this))
        .collect(Collectors.toSet());
    if (!nonDownloadable.isEmpty()) {
      return Futures.immediateFailedFuture(new FileRetrievalException(nonDownloadable));
    }
    // allAsList fails if any single file future fails.
    return InternalUtils.forwarding(
      Futures.allAsList(
        keys.stream().map(new FileLookupFunction(this)).collect(Collectors.toList())));
  }
}
