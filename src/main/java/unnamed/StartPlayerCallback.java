/*
 * Outcome handler for PlayerControl's resume of GreetingPlayer's MediaPlayer: a failure is logged
 * at severe level with its cause, and success is ignored.
 */
package unnamed;

final class StartPlayerCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingPlayer.LOG.atSevere();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$1$1", "onFailure", 87, "GreetingPlayer.java");
      logger.q("failed to start media player");
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void)result;
   }
}
