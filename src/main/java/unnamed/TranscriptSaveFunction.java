/*
 * Step that TranscriptSaver.save chains after the upsert on its background executor. It logs the
 * save and, when shouldRecord yields true, asks the audio recording manager to refresh without its
 * dirty check; it returns null, so the chained future carries no value.
 */
package unnamed;

final class TranscriptSaveFunction implements Function {
   private final TranscriptSaver saver;

   public TranscriptSaveFunction(TranscriptSaver saver) {
      this.saver = saver;
   }

   @Override
   public final Object apply(Object result) {
      TranscriptSaver saver = this.saver;
      Void unused = (Void)result;
      LogBuilder logBuilder = (LogBuilder)TranscriptSaver.LOGGER.atInfo();
      String className = "com/android/incallui/callscreen/impl/storage/TranscriptSaver";
      String methodName = "lambda$save$1";
      logBuilder.withLogSite(className, methodName, 85, "TranscriptSaver.java");
      logBuilder.log("transcript saved");
      boolean record = (Boolean)saver.shouldRecord.get();
      if (record) {
         saver.audioRecordingManager.refreshWithoutDirtyCheck();
      }

      return null;
   }
}
