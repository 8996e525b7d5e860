package unnamed;

/** Entry point of the bubble settings into the application component. */
public interface BubbleSettingsEntryPoint {}
