package unnamed;

/** A task that the app runs at startup (the set that SwitchingProvider id 19 builds). */
public interface StartupTask {}
