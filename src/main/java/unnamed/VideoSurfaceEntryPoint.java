package unnamed;

/** Entry point of the video surface code into the application component. */
public interface VideoSurfaceEntryPoint {}
