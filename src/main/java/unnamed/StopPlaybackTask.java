/*
 * Executor task behind RPlusAudioTrackPlayer.stop that releases the controller's playback entry
 * through StopPlaybackConsumer, or does nothing if there is none.
 */
package unnamed;

final class StopPlaybackTask implements Runnable {
  private final RPlusAudioTrackPlayer player;

  public StopPlaybackTask(RPlusAudioTrackPlayer player) {
    this.player = player;
  }

  @Override
  public final void run() {
    RPlusAudioTrackPlayer player = this.player;
    player.controller.getPlaybackEntry().ifPresent(new StopPlaybackConsumer(player));
  }
}
