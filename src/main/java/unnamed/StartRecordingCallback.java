package unnamed;

/**
 * Success is logged even when prepare failed, because StartRecordingCallable returns normally
 * then.
 */
final class StartRecordingCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingRecorder.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$2", "onFailure", 254, "GreetingRecorder.java");
      logger.q("could not startRecording");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
      sgq logger = (sgq)GreetingRecorder.LOG.d();
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$2", "onSuccess", 249, "GreetingRecorder.java");
      logger.q("successfully startRecording");
   }
}
