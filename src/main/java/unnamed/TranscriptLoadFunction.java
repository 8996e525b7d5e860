/*
 * Middle stage of runWithRefresh. It takes the loaded Transcript list, deletes their audio files
 * on the background executor, and meanwhile changes the database rows according to mode. Mode 1
 * deletes the rows in one task; any other mode upserts each id with a ResetTranscriptConsumer
 * whose flag is true only for mode 3. The returned future yields null once both branches succeed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

final class TranscriptLoadFunction implements AsyncFunction {
  private final CallScreenDataLoaderImpl controller;
  private final int mode;

  public TranscriptLoadFunction(CallScreenDataLoaderImpl controller, int mode) {
    this.controller = controller;
    this.mode = mode;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CallScreenDataLoaderImpl controller = this.controller;
    int mode = this.mode;
    // The input is the List of Transcript produced by the first stage.
    List altTransitions = (List) obj;
    List transitions = Objects2.newArrayList();
    List files = Objects2.newArrayList();
    for (Transcript transcript : (List<Transcript>) altTransitions) {
      transitions.add(transcript.id);
      String file = transcript.audioRecordingFilePath;
      // Only non-empty paths are passed on, while every transcript's id is kept.
      if (!TextUtils.isEmpty(file)) {
        files.add(file);
      }
    }
    DeleteAudioFilesTask deleteAudioFilesTask = new DeleteAudioFilesTask(files);
    Callable callable = Callables.wrapCallable(deleteAudioFilesTask);
    ListeningExecutorService executor = controller.backgroundExecutor;
    // File deletion starts in every mode, before the database branch is chosen.
    ListenableFuture deleteFuture = executor.submit(callable);
    TranscriptDao transcriptDao = controller.transcriptDao;
    ListenableFuture loadFuture;
    if (mode == 1) {
      DeleteTranscriptsTask deleteTranscriptsTask = new DeleteTranscriptsTask(transcriptDao, transitions);
      loadFuture = CoroutinesRoomHelper.createFuture(transcriptDao.database, deleteTranscriptsTask);
    } else {
      // Example: mode 3 gives a flag of true, while mode 2 would give false.
      boolean bool = true;
      if (mode != 3) {
        bool = false;
      }
      // One timestamp is taken before the loop, so every upsert in this batch shares it.
      long timestamp = System.currentTimeMillis();
      List futures = Objects2.newArrayList();
      Iterator iterator = ((List) transitions).iterator();
      while (iterator.hasNext()) {
        String str = (String) iterator.next();
        ResetTranscriptConsumer resetTranscriptConsumer = new ResetTranscriptConsumer(bool);
        ListenableFuture upsertFuture = transcriptDao.upsert(str, resetTranscriptConsumer, timestamp);
        futures.add(upsertFuture);
      }
      // The per-id upserts merge into one future whose result EmptyCallable supplies.
      loadFuture =
          FutureTransforms.whenAllSucceed(futures)
              .call(Callables.wrapCallable(EmptyCallable.INSTANCE), DirectExecutor.INSTANCE);
    }
    return FutureTransforms.whenAllSucceed(deleteFuture, loadFuture)
        .call(Callables.wrapCallable(NullResultCallable2.INSTANCE), DirectExecutor.INSTANCE);
  }
}
