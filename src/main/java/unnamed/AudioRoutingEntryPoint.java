package unnamed;

/** Entry point of the audio routing code into the application component. */
public interface AudioRoutingEntryPoint {}
