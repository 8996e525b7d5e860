package unnamed;

/** Entry point of the call screen (Revelio) code into the application component. */
public interface BqjComponent {}
