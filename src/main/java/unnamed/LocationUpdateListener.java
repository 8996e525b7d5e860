package unnamed;

/** The listener that a location updater registers with the location service. */
public interface LocationUpdateListener {}
