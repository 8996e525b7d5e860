package unnamed;

/** An entry point that the application component implements (no members are called on it). */
public interface PresenceEntryPoint {}
