package unnamed;

/** What a settings screen offers its fragments; nothing is asked of it by this type. */
public interface SettingsCallbacks {}
