package unnamed;

/** Entry point of the launcher shortcuts into the application component; nothing is asked of it by this type. */
public interface ShortcutEntryPoint {}
