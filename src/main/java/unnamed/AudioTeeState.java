package unnamed;

/** State of the lifetime of an audio tee. */
enum AudioTeeState {
  /**
   * Declared in lifecycle order, from creation to STOPPED.
   */
  UNINITIALIZED,
  INITIALIZED,
  STARTED,
  STOPPED,
}
