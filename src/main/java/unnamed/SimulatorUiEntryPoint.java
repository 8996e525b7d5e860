package unnamed;

/** Entry point of the simulator menu into the application component; nothing is asked of it by this type. */
public interface SimulatorUiEntryPoint {}
