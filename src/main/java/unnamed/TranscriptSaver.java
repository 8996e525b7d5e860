/*
 * Stores a call's conversation as a transcript when storage is on. save checks the storageEnabled
 * provider and then the optional database, and either finishes at once with a null result or
 * writes through TranscriptDao.upsert. The write uses ConversationInitializer as the mutation and
 * the current wall-clock time as the modification stamp, after which TranscriptSaveFunction runs
 * on the background executor to log and optionally refresh recordings. LOGGER, shouldRecord and
 * audioRecordingManager are public so that TranscriptSaveFunction can reach them.
 */
package unnamed;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.Optional;

public final class TranscriptSaver {
   public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/storage/TranscriptSaver");
   private final ListeningExecutorService backgroundExecutor;
   public final BindingProvider shouldRecord;
   private final BindingProvider storageEnabled;
   public final AnnotatedCallLogRefreshStarterImpl audioRecordingManager;
   /**
    * Empty when no transcript database is available; save then skips storage with a warning.
    */
   private final Optional database;

   public TranscriptSaver(ListeningExecutorService backgroundExecutor, BindingProvider shouldRecord, BindingProvider storageEnabled, AnnotatedCallLogRefreshStarterImpl audioRecordingManager, Optional database) {
      this.backgroundExecutor = backgroundExecutor;
      this.shouldRecord = shouldRecord;
      this.storageEnabled = storageEnabled;
      this.audioRecordingManager = audioRecordingManager;
      this.database = database;
   }

   public final ListenableFuture save(long id, SodaOptionsList conversation) {
      String className = "com/android/incallui/callscreen/impl/storage/TranscriptSaver";
      BindingProvider enabledProvider = this.storageEnabled;
      Boolean enabled = (Boolean)enabledProvider.a();
      // Disabled storage is not an error: callers get a future already completed with null.
      if (!enabled) {
         LogBuilder logBuilder = (LogBuilder)LOGGER.atInfo();
         String methodName = "save";
         logBuilder.withLogSite(className, methodName, 64, "TranscriptSaver.java");
         logBuilder.log("transcript storage not enabled");
         ListenableFuture result = Futures.immediateFuture((Object)null);
         return result;
      } else if (!this.database.isPresent()) {
         LogBuilder logBuilder = (LogBuilder)LOGGER.atWarning();
         String methodName = "save";
         logBuilder.withLogSite(className, methodName, 69, "TranscriptSaver.java");
         logBuilder.log("transcript database absent");
         ListenableFuture result = Futures.immediateFuture((Object)null);
         return result;
      } else {
         TranscriptDatabase transcriptDatabase = (TranscriptDatabase)this.database.get();
         TranscriptDao dao = transcriptDatabase.getTranscriptDao();
         // The numeric id becomes the string key, so 42 becomes "42" and later saves for the same
         // id go through the update branch of upsert.
         String transcriptId = Long.toString(id);
         ConversationInitializer initializer = new ConversationInitializer(conversation);
         long now = System.currentTimeMillis();
         ListenableFuture upsertFuture = dao.upsert(transcriptId, initializer, now);
         TranscriptSaveFunction onSaved = new TranscriptSaveFunction(this);
         ListeningExecutorService executor = this.backgroundExecutor;
         // The returned future completes only after TranscriptSaveFunction has run on the
         // background executor.
         ListenableFuture result = FutureTransforms.transform(upsertFuture, onSaved, executor);
         return result;
      }
   }
}
