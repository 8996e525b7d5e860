/*
 * The states GreetingRecorder moves through while recording a greeting and playing it back.
 */
package unnamed;

public enum GreetingState {
   INIT,
   RECORDING,
   RECORDED,
   PLAYING_BACK,
   PLAYBACK_STOPPED,
   PLAYBACK_COMPLETED
}
