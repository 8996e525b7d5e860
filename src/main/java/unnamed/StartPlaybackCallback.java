package unnamed;

/**
 * Success is logged even when prepare failed, because StartRecordingPlaybackCallable returns
 * normally then.
 */
final class StartPlaybackCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingRecorder.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$3", "onFailure", 311, "GreetingRecorder.java");
      logger.q("could not startPlayback");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
      sgq logger = (sgq)GreetingRecorder.LOG.d();
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$3", "onSuccess", 306, "GreetingRecorder.java");
      logger.q("successfully startPlayback");
   }
}
