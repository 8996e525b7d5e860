package unnamed;

/** Tracks which of the app's activities are shown; handed to the main and in-call activity peers. */
public interface ActivityTracker {}
