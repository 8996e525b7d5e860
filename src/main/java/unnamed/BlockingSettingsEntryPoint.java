package unnamed;

/** Entry point of the blocking settings into the application component. */
public interface BlockingSettingsEntryPoint {}
