package unnamed;

/**
 * Logs a failed resume from PlayerControl. Success needs no action.
 */
final class StartPlayerCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingPlayer.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$1$1", "onFailure", 87, "GreetingPlayer.java");
      logger.q("failed to start media player");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
   }
}
