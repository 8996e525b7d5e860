/*
 * Outcome handler for a play request on GreetingPlayer's MediaPlayer: a failure is logged at
 * severe level with its cause, and the Void success is ignored.
 */
package unnamed;

final class PlayPlayerCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingPlayer.LOG.atSevere();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$3", "onFailure", 222, "GreetingPlayer.java");
      logger.q("failed to play media player");
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void)result;
   }
}
