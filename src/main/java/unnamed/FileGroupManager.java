package unnamed;

import android.net.Uri;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Keeps the downloaded file groups: their stored sessions, their files, and the events logged
 * about them. The group callbacks (filters, handlers, finalizers) reach the stores through it and
 * run their transforms on its executor.
 */
public final class FileGroupManager {

  /** The stored group sessions. */
  public interface DataStore {
    ListenableFuture<DownloadSession> fetchSession(FileGroupConfig config);

    ListenableFuture<Boolean> deleteGroup(FileGroupConfig config);

    ListenableFuture<Boolean> replaceGroup(FileGroupConfig config, DownloadSession session);

    ListenableFuture readStaleGroups();
  }

  /** The files of the groups. */
  public interface FileStore {
    ListenableFuture<DownloadResult> fetchFile(FileKey key);

    ListenableFuture<Uri> readFile(FileKey key);

    /** Subscribes the session's file at the index; true when that worked. */
    ListenableFuture<Boolean> subscribe(DownloadSession session, int index);
  }

  /** Opens stored files by their uri. */
  public interface BlobStore {
    Object open(Uri uri, Object options) throws java.io.IOException;
  }

  /** The time for group timestamps. */
  public interface TimeSource {
    long now();
  }

  /** Where read failures are reported. */
  public interface ErrorLogger {
    void logError(String message, Throwable cause);
  }

  /** Says whether the owner of a group still has a download pending. */
  public interface PendingCheck {
    boolean isPending(int owner);
  }

  public final DataStore dataStore;
  public final FileStore fileStore;
  public final BlobStore blobStore;
  public final MddEventLogger eventLogger;
  public final ErrorLogger logger;
  public final TimeSource clock;
  public final Executor executor;
  /** Gives the fallback check run for sessions in an error state. */
  public final Supplier<Lazy> lazyProvider;
  private final PendingCheck pendingCheck;

  public FileGroupManager(
      DataStore dataStore,
      FileStore fileStore,
      BlobStore blobStore,
      MddEventLogger eventLogger,
      ErrorLogger logger,
      TimeSource clock,
      Executor executor,
      Supplier<Lazy> lazyProvider,
      PendingCheck pendingCheck) {
    this.dataStore = dataStore;
    this.fileStore = fileStore;
    this.blobStore = blobStore;
    this.eventLogger = eventLogger;
    this.logger = logger;
    this.clock = clock;
    this.executor = executor;
    this.lazyProvider = lazyProvider;
    this.pendingCheck = pendingCheck;
  }

  public final boolean isPending(int owner) {
    return this.pendingCheck.isPending(owner);
  }

  /**
   * Subscribes the session's files from index on, one after the other, up to maxIndex; the future
   * is false when one of them failed.
   */
  public final ListenableFuture subscribe(DownloadSession session, int index, int maxIndex) {
    if (index >= maxIndex) {
      return Futures.immediateFuture(true);
    }
    return FutureChains.transformAsync(
        this.fileStore.subscribe(session, index),
        new SubscribeRetryHandler(this, session, index, maxIndex),
        this.executor);
  }

  /** Logs the outcome code of a test read of one of the group's files. */
  public static void logFileRead(
      MddEventLogger eventLogger,
      DownloadSession session,
      GroupDownloadConfig config,
      int outcome,
      boolean isBlobStore) {
    eventLogger.logGroupEvent(outcome, session.groupName, isBlobStore ? 1 : 0);
  }

  /** Whether two sessions are for the same group of the same account with the same files. */
  public static boolean isSameGroup(DownloadSession first, DownloadSession second) {
    return first.groupName.equals(second.groupName)
        && first.accountName.equals(second.accountName)
        && first.config.equals(second.config);
  }

  /** Whether the stored session is the same group in the same state as the new one. */
  public static boolean isUpToDate(DownloadSession session, DownloadSession stored) {
    return isSameGroup(session, stored) && session.state == stored.state;
  }
}
