package unnamed;

/** Where the jank metrics collector sends what it measured. */
public interface JankRecorder {}
