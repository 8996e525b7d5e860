package unnamed;

/** Entry point of the RTT feature into the application component; nothing is asked of it by this type. */
public interface RttEntryPoint {}
