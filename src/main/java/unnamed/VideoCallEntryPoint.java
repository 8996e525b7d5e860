package unnamed;

/** Entry point of the video call code into the application component. */
public interface VideoCallEntryPoint {}
