package unnamed;

/** Entry point of assisted dialing into the application component. */
public interface AssistedDialingEntryPoint {}
