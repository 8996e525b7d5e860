package unnamed;

import java.io.File;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/** A {@link PackSource} that does not support downloading and is aware of locally cached files. */
public class BaseAudioFileProvider implements PackSource {

  /**
   * Cache used both for lookups here and, in subclasses, as the destination for migrated files.
   */
  protected final AudioFileCache fileProvider;

  public BaseAudioFileProvider(AudioFileCache fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public final boolean matches(AudioMessageKey key) {
    return findPack(key).isPresent();
  }

  @Override
  public Optional<File> findPack(AudioMessageKey key) {
    File file = fileProvider.getFile(key.voiceId, key.messageText);
    // isFile() is false both when nothing is cached and when the path is a directory, so either
    // case reports no pack.
    if (file.isFile()) {
      return Optional.of(file);
    }
    return Optional.empty();
  }

  /**
   * This implementation does nothing. If the requested keys do not correspond to a downloaded pack
   * a {@link FileRetrievalException} will be reported.
   */
  @Override
  public final ListenableFuture<?> downloadPacks(ImmutableSet<AudioMessageKey> keys) {
    // Keys that pass the filter make the whole call fail with one exception listing them. An empty
    // key set succeeds immediately.
    Set<AudioMessageKey> nonDownloadable =
        keys.stream().filter(new UncachedMessageFilter(this)).collect(Collectors.toSet());
    if (nonDownloadable.isEmpty()) {
      return Futures.immediateFuture(null);
    }
    return Futures.immediateFailedFuture(new FileRetrievalException(nonDownloadable));
  }
}
