package unnamed;

/**
 * The state of the call recording player's media player. The player plays only from PREPARED,
 * PAUSED and COMPLETED; their order matters, as it switches on the ordinal.
 */
public enum PlayerState {
  IDLE,
  PREPARING,
  PREPARED,
  STARTED,
  STOPPED,
  ERROR,
  PAUSED,
  COMPLETED
}
