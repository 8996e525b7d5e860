package unnamed;

/** Entry point of the call session data into the application component; nothing is asked of it by this type. */
public interface SessionDataEntryPoint {}
