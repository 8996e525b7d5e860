/*
 * Serves transcript lookups, updates and removals over a TranscriptDao, plus intents for the
 * session screen. Single-id lookups and upserts return DAO futures directly, while fetchTexts runs
 * a filtering query on the background executor. deleteTranscripts and downloadTexts share a
 * three-stage chain: load the transcripts on the background executor, then delete their audio
 * files and change their rows by mode, then start a call log refresh, with the later two stages on
 * the lightweight executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.incallui.callscreen.impl.history.CallScreenSessionActivity;
import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public final class CallScreenDataLoaderImpl implements RecordingTtsService {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/history/CallScreenDataLoaderImpl");
  /**
   * Runs blocking work: the first stage of runWithRefresh, audio file deletion and fetchTexts.
   */
  public final ListeningExecutorService backgroundExecutor;
  public final AnnotatedCallLogRefreshStarterImpl callLogRefreshStarter;
  /**
   * Runs only the continuation stages of runWithRefresh.
   */
  private final ListeningExecutorService lightweightExecutor;
  public final TranscriptDao transcriptDao;

  public CallScreenDataLoaderImpl(
      ListeningExecutorService lightweightExecutor,
      ListeningExecutorService backgroundExecutor,
      TranscriptDatabase callScreenDatabase,
      AnnotatedCallLogRefreshStarterImpl callLogRefreshStarter) {
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    transcriptDao = callScreenDatabase.getTranscriptDao();
    this.callLogRefreshStarter = callLogRefreshStarter;
  }

  /**
   * The callable must yield a List of Transcript for TranscriptLoadFunction; mode 1 deletes those
   * rows, and any other mode upserts them with a reset flag that is true only for 3. The returned
   * future gives null once the call log refresh has been started.
   */
  private final ListenableFuture runWithRefresh(Callable callable, int mode) {
    Callable wrappedCallable = Callables.wrapCallable(() -> callable.call());
    ListenableFuture loadResult = backgroundExecutor.submit(wrappedCallable);
    TranscriptLoadFunction transcriptLoadFunction = new TranscriptLoadFunction(this, mode);
    ListenableFuture loadTranscriptResult =
        FutureTransforms.transformAsync(loadResult, transcriptLoadFunction, lightweightExecutor);
    RefreshAfterDeleteFunction refreshAfterDeleteFunction = new RefreshAfterDeleteFunction(this);
    return FutureTransforms.transform(loadTranscriptResult, refreshAfterDeleteFunction, lightweightExecutor);
  }

  @Override
  public final Intent createIntent(
      Context context, String transcriptId, String primaryCallerDisplayName, CallDetailsProto callDetails) {
    return CallScreenSessionActivity.createIntent(context, transcriptId, primaryCallerDisplayName, callDetails);
  }

  @Override
  public final ListenableFuture fetchTextByKey(String key) {
    return transcriptDao.findById(key);
  }

  @Override
  public final ListenableFuture fetchTextByKeyWithCallback(String query, Consumer transcriptConsumer) {
    // The current wall-clock time is passed to upsert as the timestamp.
    return transcriptDao.upsert(query, transcriptConsumer, System.currentTimeMillis());
  }

  @Override
  public final ListenableFuture fetchTexts(ImmutableSet immutableSet) {
    Object obj = Callables.wrapCallable(((Callable) new LoadAllTranscriptsTask(this, immutableSet)));
    return backgroundExecutor.submit((Callable) obj);
  }

  @Override
  public final ListenableFuture deleteTranscripts(ImmutableList immutableList) {
    // Mode 1: the rows and audio files for these ids are removed.
    return runWithRefresh(new LoadTranscriptTask(this, immutableList), 1);
  }

  @Override
  public final ListenableFuture downloadTexts(ImmutableList immutableList) {
    // Mode 3: audio files are deleted and each row is upserted with a reset flag of true.
    return runWithRefresh(new RefreshTranscriptTask(this, immutableList), 3);
  }
}
