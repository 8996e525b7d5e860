/*
 * Starts greeting playback. It throws IllegalStateException when greeting.e() returns null.
 * Otherwise it requests the player's focus, prepares and starts the MediaPlayer, then marks
 * playing true. An IOException from prepare propagates, and playing is then left unchanged.
 */
package unnamed;

import android.media.AudioManager;

import java.io.IOException;

final class PlaybackStartCallable implements AsyncCallable {
   private final GreetingPlayer greetingPlayer;

   public PlaybackStartCallable(GreetingPlayer greetingPlayer) {
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   public final ListenableFuture call() throws IOException {
      GreetingPlayer player = this.greetingPlayer;
      if(player.greeting.e() == null) {
         throw new IllegalStateException("greetings not loaded yet");
      } else {
         player.context.getSystemService(AudioManager.class).requestAudioFocus(player.focusRequest);
         // Needed on every start because PlaybackStopCallable stops the player, and a stopped
         // MediaPlayer must be prepared before start.
         player.player.prepare();
         player.player.start();
         player.playing.i(Boolean.valueOf(true));
         return Futures.immediateFuture((Object)null);
      }
   }
}
