package unnamed;

/**
 * Logs a failed pause from PlayerControl. Success needs no action.
 */
final class PausePlayerCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingPlayer.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$1$2", "onFailure", 111, "GreetingPlayer.java");
      logger.q("failed to pause media player");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
   }
}
