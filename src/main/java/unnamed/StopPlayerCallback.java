package unnamed;

/**
 * Logs a failed stop. Success needs no action.
 */
final class StopPlayerCallback implements sry {
   @Override
   public final void a(Throwable e) {
      sgq logger = (sgq)GreetingPlayer.LOG.b();
      logger.W(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$4", "onFailure", 249, "GreetingPlayer.java");
      logger.q("failed to stop media player");
   }

   @Override
   public final void b(Object result) {
      Void unused = (Void)result;
   }
}
