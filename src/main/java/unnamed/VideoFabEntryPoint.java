package unnamed;

/** Entry point of the video fab code into the application component. */
public interface VideoFabEntryPoint {}
