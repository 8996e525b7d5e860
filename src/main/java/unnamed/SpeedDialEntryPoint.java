package unnamed;

/** Entry point of speed dial into the application component; nothing is asked of it by this type. */
public interface SpeedDialEntryPoint {}
