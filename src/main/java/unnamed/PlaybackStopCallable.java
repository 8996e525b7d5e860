/*
 * Stops greeting playback. It throws IllegalStateException when greeting.e() returns null.
 * Otherwise it marks playing false, abandons the same focus request, stops the MediaPlayer and
 * saves its position in pausePosition.
 */
package unnamed;

import android.media.AudioManager;

final class PlaybackStopCallable implements AsyncCallable {
   private final GreetingPlayer greetingPlayer;

   public PlaybackStopCallable(GreetingPlayer greetingPlayer) {
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   public final ListenableFuture call() {
      GreetingPlayer player = this.greetingPlayer;
      if(player.greeting.e() == null) {
         throw new IllegalStateException("greetings not loaded yet");
      } else {
         // With playing false, PlayerControl's pause and resume hooks skip the player.
         player.playing.i(Boolean.valueOf(false));
         player.context.getSystemService(AudioManager.class).abandonAudioFocusRequest(player.focusRequest);
         player.player.stop();
         player.pausePosition = player.player.getCurrentPosition();
         return Futures.immediateFuture((Object)null);
      }
   }
}
