/*
 * Handles the outcome of GreetingPlayer.loadGreeting's fetch on the player's sequencer. A failure
 * is logged as a warning. A null greeting is passed straight to greeting.i, while a real one is
 * first set as the data source of the shared MediaPlayer.
 */
package unnamed;

import java.io.IOException;

final class GreetingFetchCallback implements FutureCallback {
   final GreetingPlayer greetingPlayer;

   public GreetingFetchCallback(GreetingPlayer greetingPlayer) {
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   public final void onFailure(Throwable e) {
      LogBuilder logger = (LogBuilder)GreetingPlayer.LOG.atWarning();
      logger.withCause(e);
      logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$2", "onFailure", 195, "GreetingPlayer.java");
      logger.q("Failed to fetch greeting.");
   }

   @Override
   public final void onSuccess(Object result) {
      Greeting greeting = (Greeting)result;
      if(greeting == null) {
         this.greetingPlayer.greeting.i((Object)null);
      } else {
         // MediaPlayer accepts setDataSource only from its idle state, so the player is reset
         // first in case it holds an earlier source.
         this.greetingPlayer.player.reset();

         try {
            GreetingPlayer player = this.greetingPlayer;
            player.player.setDataSource(player.context, greeting.uri);
         } catch (IOException e) {
            LogBuilder logger = (LogBuilder)GreetingPlayer.LOG.atWarning();
            logger.withCause(e);
            logger.X("com/android/dialer/voicemail/settings/GreetingPlayer$2", "onSuccess", 187, "GreetingPlayer.java");
            logger.log("fail to set data with uri %s: %s", greeting.uri, e.getMessage());
         }

         // Reached after a logged setDataSource failure as well, so observers still get the
         // greeting.
         this.greetingPlayer.greeting.i(greeting);
      }
   }
}
