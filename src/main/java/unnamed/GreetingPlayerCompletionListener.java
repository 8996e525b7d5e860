/*
 * When the greeting's MediaPlayer reports completion, routes through GreetingPlayer.stopPlayback
 * so the stop runs on the player's sequencer.
 */
package unnamed;

import android.media.MediaPlayer;

final class GreetingPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
   private final GreetingPlayer greetingPlayer;

   public GreetingPlayerCompletionListener(GreetingPlayer greetingPlayer) {
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      this.greetingPlayer.stopPlayback();
   }
}
