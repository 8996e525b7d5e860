/*
 * Listener that clears a finished generation future from the provider's pending map once that
 * future completes.
 */
package unnamed;

import java.io.File;

final class CompletionRunnable implements Runnable {
  private final TtsAudioFileProvider provider;
  private final AudioMessageKey key;
  private final ListenableFuture<File> future;

  public CompletionRunnable(
      TtsAudioFileProvider provider,
      AudioMessageKey key,
      ListenableFuture<File> future)
  {
    this.provider = provider;
    this.key = key;
    this.future = future;
  }

  @Override
  public final void run() {
    // The two-argument remove keeps any newer future stored under the same key.
    provider.pendingFiles.remove(key, future);
  }
}
