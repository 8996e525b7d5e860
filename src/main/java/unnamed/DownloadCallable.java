package unnamed;

import android.os.SystemClock;
import java.io.File;
import java.io.IOException;

/**
 * Downloads a registered pack (part of the stand-in pack download library, see {@link
 * SuperpacksWrapperImpl}): there is no download server here, so a pack is available only when its
 * files are already in its folder. A pack whose manifest is not registered fails.
 */
final class DownloadCallable implements AsyncCallable {
  private final StepContext context;
  private final String packName;
  private final Extras options;
  private final long startTime;

  public DownloadCallable(StepContext context, String packName, Extras options, long startTime) {
    this.context = context;
    this.packName = packName;
    this.options = options;
    this.startTime = startTime;
  }

  @Override
  public final ListenableFuture call() {
    boolean registered = false;
    synchronized (context.registeredPacks) {
      for (JobStats pack : context.registeredPacks) {
        if (pack.name.equals(packName)) {
          registered = true;
          break;
        }
      }
    }
    if (!registered) {
      return Futures.immediateFailedFuture(
          new ManifestNotRegisteredException("No manifest registered for " + packName));
    }
    File directory = context.fileManager.getPackDirectory(packName);
    String[] files = directory.list();
    if (files == null || files.length == 0) {
      return Futures.immediateFailedFuture(
          new IOException("No download server to fetch pack " + packName));
    }
    SuperpacksWrapperImpl.logger
        .atInfo()
        .log("pack %s available after %d ms", packName, SystemClock.elapsedRealtime() - startTime);
    return Futures.immediateFuture(directory);
  }
}
