package unnamed;

/**
 * Logs a failed play. Success needs no action.
 */
final class PlayPlayerCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingPlayer.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$3", "onFailure", 222, "GreetingPlayer.java");
      logger.q("failed to play media player");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
   }
}
