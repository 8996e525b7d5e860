package unnamed;

/** Entry point of the blocked numbers screens into the application component. */
public interface BlockedNumbersEntryPoint {}
