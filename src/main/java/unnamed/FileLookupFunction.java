/*
 * Resolves a key to a future audio file. A readable cached file completes at once, and an
 * unreadable file or a non-file path fails. Otherwise a new generation starts, or one already in
 * flight for the key is reused.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.function.Function;

final class FileLookupFunction implements Function<AudioMessageKey, ListenableFuture<File>> {
  private final TtsAudioFileProvider provider;

  public FileLookupFunction(TtsAudioFileProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture<File> apply(AudioMessageKey key) {
    TtsAudioFileProvider provider = this.provider;

    File file;
    try {
      file = provider.cache.createFile(key.voiceId, key.messageText);
    } catch (IOException e) {
      // An IOException from createFile becomes a failed future rather than a thrown exception.
      return Futures.immediateFailedFuture(e);
    }

    if (file.isFile()) {
      if (file.canRead()) {
        return Futures.immediateFuture(file);
      }
      String filePath = String.valueOf(file);
      return Futures.immediateFailedFuture(new SecurityException(new StringBuilder(filePath.length() + 28).append("No permissions to read file ").append(filePath).toString()));
    }

    if (file.exists()) {
      String filePath = String.valueOf(file);
      return Futures.immediateFailedFuture(new AssertionError(new StringBuilder(filePath.length() + 38).append("Voice file path cannot be a non-file: ").append(filePath).toString()));
    }

    // computeIfAbsent gives concurrent callers one shared generation per key, and
    // TempFileGenerator runs only when nothing is pending.
    ListenableFuture<File> future =
        provider.pendingFiles.computeIfAbsent(key, new TempFileGenerator(provider, file));
    // Once the future finishes, its entry is dropped, so a later call checks the disk again.
    future.addListener(new CompletionRunnable(provider, key, future), provider.executor);
    return future;
  }
}
