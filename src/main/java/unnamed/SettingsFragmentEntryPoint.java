package unnamed;

/** Entry point of the settings fragments into the application component; nothing is asked of it by this type. */
public interface SettingsFragmentEntryPoint {}
