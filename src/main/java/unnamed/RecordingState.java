package unnamed;

/**
 * The shown code moves between RECORDING and IDLE.
 */
public enum RecordingState {
    IDLE,
    PLAYING_STARTING_AUDIO,
    RECORDING,
    PLAYING_ENDING_AUDIO,
    REFUSED;
}
