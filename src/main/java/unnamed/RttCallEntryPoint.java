package unnamed;

/** Entry point of the RTT call code into the application component; nothing is asked of it by this type. */
public interface RttCallEntryPoint {}
