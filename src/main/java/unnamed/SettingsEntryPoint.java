package unnamed;

/** Entry point of the settings screens into the application component; nothing is asked of it by this type. */
public interface SettingsEntryPoint {}
