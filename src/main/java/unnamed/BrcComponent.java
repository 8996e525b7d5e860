package unnamed;

/** Entry point of the call screen (Revelio) code into the application component, for its receivers. */
public interface BrcComponent {}
