package unnamed;

/**
 * An entry point of the application component that nothing in this build casts to or calls; it
 * declares no members.
 */
public interface MainActivityEntryPoint {}
