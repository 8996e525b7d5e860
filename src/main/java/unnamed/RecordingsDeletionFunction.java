package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One run of the recordings deletion worker: every call screen recording whose transcript was
 * last changed more than the retention time ago is deleted, and its transcript forgets the file.
 * The transcripts are read and the files deleted on the worker's IO executor.
 */
final class RecordingsDeletionFunction implements AsyncFunction {
  private final CallScreenRecordingsDeletionWorker worker;

  RecordingsDeletionFunction(CallScreenRecordingsDeletionWorker worker) {
    this.worker = worker;
  }

  /** The input says whether old recordings are to be deleted; when not, nothing is deleted. */
  @Override
  public ListenableFuture apply(Object shouldDelete) {
    if (!Boolean.TRUE.equals(shouldDelete)) {
      CallScreenRecordingsDeletionWorker.logger.atInfo().log("old recordings are kept");
      return Futures.immediateFuture(SpamListChecker.emptyResult());
    }
    return ChainedFuture.from(
            worker.ioExecutor.submit(Callables.wrapCallable(this::deleteOldRecordings)))
        .transformAsync(
            updates -> Futures.allAsList(updates),
            worker.lightweightExecutor)
        .transform(done -> SpamListChecker.emptyResult(), DirectExecutor.INSTANCE);
  }

  private List<ListenableFuture> deleteOldRecordings() {
    long now = System.currentTimeMillis();
    List<ListenableFuture> updates = new ArrayList<>();
    for (Object row : worker.recordingDao.getAll()) {
      Transcript transcript = (Transcript) row;
      String path = transcript.audioRecordingFilePath;
      if (path == null
          || path.isEmpty()
          || now - transcript.lastModifiedMillis < CallScreenRecordingsDeletionWorker.retentionMillis) {
        continue;
      }
      File file = new File(path);
      if (file.exists() && !file.delete()) {
        CallScreenRecordingsDeletionWorker.logger.atWarning().log("could not delete %s", path);
        continue;
      }
      updates.add(
          worker.recordingDao.upsert(
              transcript.id, t -> ((Transcript) t).audioRecordingFilePath = null, now));
    }
    return updates;
  }
}
