/*
 * Stores the Completer it receives on the player so that later tasks can settle the playback
 * status future, and returns a fixed label string.
 */
package unnamed;

final class PlaybackCompleterFunction implements CompleterFunction {

  private final CallAudioPlayer2 player;

  public PlaybackCompleterFunction(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object apply(Completer completer) {
    player.playbackCompleter = completer;
    return "playbackEndedCompleter";
  }
}
