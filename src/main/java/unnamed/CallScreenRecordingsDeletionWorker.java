/*
 * Schedules a unique, once-a-day periodic job and, on each run, starts recording deletion only if
 * the call screen feature is enabled. schedule enqueues the spec from buildPeriodicWorkRequest,
 * and createWorker is the entry point for each run. With the feature off, createWorker returns an
 * already completed future. Otherwise it chains the enabled controller's onRingtone() future into
 * RecordingsDeletionFunction, which receives this worker and so can reach its public DAO, deleter
 * and executors.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** A worker that deletes old call screen recordings. */
public final class CallScreenRecordingsDeletionWorker implements WorkerFactory {

  /** How long to keep the recordings around. */
  public static final long retentionMillis = TimeUnit.DAYS.toMillis(30);

  public static final Logger5 logger = Logger5.forClassName("com/android/incallui/callscreen/impl/recording/retention/CallScreenRecordingsDeletionWorker");
  private static final TimeUnitPair repeatInterval = TimeUnitPair.of(1, TimeUnit.DAYS);

  /**
   * Public like the DAO, the deleter and the lightweight executor, so RecordingsDeletionFunction
   * can reach them through the worker instance it is handed.
   */
  public final ListeningExecutorService ioExecutor;
  public final TranscriptDao recordingDao;
  public final RecordingTtsService recordingsDeleter;
  public final ListeningExecutorService lightweightExecutor;

  private final GatedFeature callScreenFeature;

  public CallScreenRecordingsDeletionWorker(
      ListeningExecutorService ioExecutor,
      ListeningExecutorService lightweightExecutor,
      TranscriptDatabase database,
      CallScreenDataLoaderImpl recordingsDeleter,
      GatedFeature callScreenFeature) {
    this.ioExecutor = ioExecutor;
    this.lightweightExecutor = lightweightExecutor;
    // The DAO is taken from the database once, at construction, and reused on every run.
    recordingDao = database.getTranscriptDao();
    this.recordingsDeleter = recordingsDeleter;
    this.callScreenFeature = callScreenFeature;
  }

  /** Builds the periodic work request. */
  static TikTokWorkSpec buildPeriodicWorkRequest() {
    TikTokWorkSpecBuilder builder =
        TikTokWorkSpec.create(CallScreenRecordingsDeletionWorker.class);
    // The fixed unique name ties every scheduling call to the same work entry.
    builder.setUnique(
        UniqueWorkSpec.of(
            "com.android.incallui.callscreen.impl.recording.retention.CallScreenRecordingsDeletionWorker",
            1));
    builder.setPeriodic(PeriodicWorkSpec.of(repeatInterval));
    return builder.build();
  }

  /** Schedules the daily run: one unique periodic work, which scheduling again keeps. */
  public static ListenableFuture schedule(WorkScheduler scheduler) {
    return scheduler.enqueue(buildPeriodicWorkRequest());
  }

  @Override
  public final ListenableFuture<?> createWorker(WorkerParameters workerParams) {
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.X(
        "com/android/incallui/callscreen/impl/recording/retention/CallScreenRecordingsDeletionWorker",
        "startWork",
        71,
        "CallScreenRecordingsDeletionWorker.java");
    logBuilder.q("startWork");
    // getIfEnabled gives an empty Optional when the feature is off, and the run then completes at
    // once without touching any recording.
    Optional<CallStateController> callState = this.callScreenFeature.getIfEnabled();
    if (!callState.isPresent()) {
      LogBuilder logBuilder2 = logger.atInfo();
      logBuilder2.X(
          "com/android/incallui/callscreen/impl/recording/retention/CallScreenRecordingsDeletionWorker",
          "startWork",
          74,
          "CallScreenRecordingsDeletionWorker.java");
      logBuilder2.q("Feature not present.");
      return Futures.immediateFuture(SpamListChecker.emptyResult());
    }
    // The deletion step runs on the lightweight executor only after the onRingtone() future
    // completes with a value.
    return TracedFuture.from(((CallStateController) callState.get()).onRingtone())
        .transformAsync(new RecordingsDeletionFunction(this), this.lightweightExecutor);
  }
}
