package unnamed;

/** Entry point of the start-up tasks into the application component. */
public interface AppStartupEntryPoint {}
