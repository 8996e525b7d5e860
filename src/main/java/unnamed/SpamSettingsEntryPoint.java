package unnamed;

/** Entry point of the spam settings into the application component; nothing is asked of it by this type. */
public interface SpamSettingsEntryPoint {}
