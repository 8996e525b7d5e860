package unnamed;

/** Entry point of call blocking into the application component. */
public interface BlockingEntryPoint {}
