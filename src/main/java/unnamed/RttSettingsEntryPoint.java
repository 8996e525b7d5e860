package unnamed;

/** Entry point of the RTT settings into the application component; nothing is asked of it by this type. */
public interface RttSettingsEntryPoint {}
