/*
 * Outcome handler for GreetingPlayer.stopPlayback: a failure is logged at severe level, such as
 * the IllegalStateException thrown while greeting.e() is null; success is ignored.
 */
package unnamed;

final class StopPlayerCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingPlayer.LOG.atSevere();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$4", "onFailure", 249, "GreetingPlayer.java");
      logger.q("failed to stop media player");
   }

   @Override
   public final void onSuccess(Object result) {
      Void unused = (Void)result;
   }
}
