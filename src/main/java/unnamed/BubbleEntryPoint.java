package unnamed;

/** Entry point of the in-call bubble into the application component. */
public interface BubbleEntryPoint {}
