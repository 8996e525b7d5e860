package unnamed;

/** Entry point of the shortcut sync into the application component; nothing is asked of it by this type. */
public interface ShortcutSyncEntryPoint {}
