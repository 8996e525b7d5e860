package unnamed;

/** Receives the results of the main activity's background work. */
public interface AsyncListener {}
