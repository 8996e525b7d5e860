/*
 * Outcome handler for starting a recording: a failure is logged at severe level with its cause,
 * and success at info level. Success only means the task returned, and a caught prepare error also
 * returns normally.
 */
package unnamed;

final class StartRecordingCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atSevere();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$2", "onFailure", 254, "GreetingRecorder.java");
      logger.q("could not startRecording");
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void)result;
      LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atInfo();
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$2", "onSuccess", 249, "GreetingRecorder.java");
      logger.q("successfully startRecording");
   }
}
