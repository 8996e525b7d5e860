package unnamed;

/** Entry point of the speed dial screen into the application component; nothing is asked of it by this type. */
public interface SpeedDialUiEntryPoint {}
