package unnamed;

/**
 * Registers listeners that are told about audio mode changes.
 */
public interface AudioModeListenerRegistrar {
  void addListener(AudioModeListener audioModeListener);

  /** The listener is told of no more changes. */
  void removeListener(AudioModeListener audioModeListener);
}
