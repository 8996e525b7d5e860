/*
 * Outcome handler for starting playback of the recording: a failure is logged at severe level with
 * its cause, and success at info level. The Void result is not read.
 */
package unnamed;

final class StartPlaybackCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atSevere();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$3", "onFailure", 311, "GreetingRecorder.java");
      logger.q("could not startPlayback");
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void)result;
      LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atInfo();
      logger.X("com/android/dialer/voicemail/settings/GreetingRecorder$3", "onSuccess", 306, "GreetingRecorder.java");
      logger.q("successfully startPlayback");
   }
}
