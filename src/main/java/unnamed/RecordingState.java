/*
 * Recorder states; the shown steps set RECORDING and IDLE.
 */
package unnamed;

public enum RecordingState {
    IDLE,
    INITIATING_LISTENING,
    PLAYING_STARTING_AUDIO,
    RECORDING,
    PLAYING_ENDING_AUDIO,
    REFUSED;
}
