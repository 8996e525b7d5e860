package unnamed;

/** Entry point of the audio route selector into the application component. */
public interface AudioRouteSelectorEntryPoint {}
